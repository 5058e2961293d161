package com.paypal.pyplcheckout.ui.utils

import android.content.Intent
import android.view.View
import com.norviro.norviro.R
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.settings.SettingsActivity

/**
 * Shared click listener; b selects the body. 1: the settings screen's share entry offers the
 * app's share link to other apps. 2: the player's options panel close button hides the panel.
 */
class b_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            1 -> {
                val activity = c as SettingsActivity
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, activity.appConfig.getSettings().getShareUrl())
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
            }
            else -> (c as EasyPlexMainPlayer).binding.optionsLayout.visibility = View.GONE
        }
    }
}
