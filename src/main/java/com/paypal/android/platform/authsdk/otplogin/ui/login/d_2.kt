package com.paypal.android.platform.authsdk.otplogin.ui.login

import android.view.View
import app.home.HomeFragment
import app.ui2.AppUtils
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.splash.SplashActivity

/**
 * Shared click listener; b selects the body. 2: the player's details panel back button hides the
 * panel. 3: the close button of the splash's sniffer dialog closes the app (the check stays in
 * force: the splash goes no further while a sniffer is installed). 4: the home screen's
 * recommended row "more" button opens the full recommended list.
 */
class d_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> (c as EasyPlexMainPlayer).binding.detailsLayout.visibility = View.GONE
            3 -> (c as SplashActivity).finishAffinity()
            else -> {
                val fragment = c as HomeFragment
                AppUtils.startListActivity(fragment.requireActivity(), "recommended", "Recommended", fragment.repository, fragment.homeRepository)
            }
        }
    }
}
