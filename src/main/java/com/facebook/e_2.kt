package com.facebook

import android.content.Intent
import android.view.View
import app.home.HomeFragment
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.profile.EditProfileActivity
import com.norviro.norviro.ui.settings.SettingsActivity

/**
 * Shared click listener; b selects the body. 3: the settings screen's clear-cache entry deletes
 * the app's cache directory and shows the size left in use. 4: the player's related panel close button hides the panel. 5: the
 * home toolbar's avatar (shown to a signed-in user) opens the profile editor.
 */
class e_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            3 -> {
                val activity = c as SettingsActivity
                SettingsActivity.deleteRecursively(activity.cacheDir)
                activity.showCacheSize()
            }
            4 -> (c as EasyPlexMainPlayer).hideRelatedLayout()
            else -> {
                val fragment = c as HomeFragment
                fragment.startActivity(Intent(fragment.requireActivity(), EditProfileActivity::class.java))
            }
        }
    }
}
