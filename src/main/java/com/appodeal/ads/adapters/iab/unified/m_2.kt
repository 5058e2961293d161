package com.appodeal.ads.adapters.iab.unified

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.settings.SettingsActivity

/**
 * Shared click listener; b selects the body. 3: the settings screen's downloads entry opens the
 * system's downloads view. 4: the player's related panel back button hides the panel.
 */
class m_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            3 -> (c as SettingsActivity).startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
            else -> (c as EasyPlexMainPlayer).hideRelatedLayout()
        }
    }
}
