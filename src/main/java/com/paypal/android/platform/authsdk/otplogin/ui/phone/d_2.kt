package com.paypal.android.platform.authsdk.otplogin.ui.phone

import android.content.Intent
import android.view.View
import app.home.HomeFragment
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.settings.SettingsActivity
import com.norviro.norviro.ui.users.UserProfiles

/**
 * Shared click listener; b selects the body. 2: the settings screen's restore-purchases entry asks
 * the backend for the user's status again, which the screen shows. 3: the player's anime episodes
 * panel back button hides the panel. 4: the home drawer's profile button opens the profiles
 * screen.
 */
class d_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> (c as SettingsActivity).settingsViewModel.loadUserStatus()
            3 -> (c as EasyPlexMainPlayer).binding.episodesLayout.visibility = View.GONE
            else -> {
                val fragment = c as HomeFragment
                fragment.startActivity(Intent(fragment.requireActivity(), UserProfiles::class.java))
            }
        }
    }
}
