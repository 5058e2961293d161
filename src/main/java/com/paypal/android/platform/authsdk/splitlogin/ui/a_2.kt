package com.paypal.android.platform.authsdk.splitlogin.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.norviro.norviro.R
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.settings.SettingsActivity

/**
 * Shared click listener; b selects the body. 2: the settings screen's feedback entry opens an
 * e-mail draft about the app. 3: the player's subtitles panel close button hides the panel.
 */
class a_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> {
                val activity = c as SettingsActivity
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
            }
            else -> (c as EasyPlexMainPlayer).hideSubtitlesLayout()
        }
    }
}
