package com.paypal.android.platform.authsdk.otplogin.ui.phone

import android.view.View
import app.home.HomeFragment
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * Shared click listener; b selects the body. 2: the player's episodes panel close button hides
 * the panel. 4: a tap on the home screen's notice dismisses it.
 */
class a_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> (c as EasyPlexMainPlayer).binding.episodesLayout.visibility = View.GONE
            else -> (c as HomeFragment).binding.noticeLayout.visibility = View.GONE
        }
    }
}
