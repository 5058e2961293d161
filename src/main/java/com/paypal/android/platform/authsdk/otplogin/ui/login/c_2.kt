package com.paypal.android.platform.authsdk.otplogin.ui.login

import android.view.View
import app.home.HomeFragment
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * Shared click listener; b selects the body. 2: the player's details panel close button hides the
 * panel. 3: the home screen's anime row "more" button opens the full anime list.
 */
class c_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> (c as EasyPlexMainPlayer).binding.detailsLayout.visibility = View.GONE
            else -> {
                val fragment = c as HomeFragment
                AppUtils.startListActivity(fragment.requireActivity(), "animes", fragment.getString(R.string.anime), fragment.repository, fragment.homeRepository)
            }
        }
    }
}
