package com.appodeal.ads.adapters.iab.unified

import android.view.View
import app.player.actions.DownloadsFragment
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.settings.SettingsActivity

/**
 * Shared click listener; b selects the body. 3: the settings screen's downloads entry shows the
 * app's downloads list over the settings (Back returns to them). 4: the player's related panel back
 * button hides the panel.
 */
class m_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            3 -> (c as SettingsActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, DownloadsFragment())
                .addToBackStack(null)
                .commit()
            else -> (c as EasyPlexMainPlayer).hideRelatedLayout()
        }
    }
}
