package com.paypal.checkout.paymentbutton

import android.content.Intent
import android.view.View
import com.norviro.norviro.ui.login.PasswordForget
import com.norviro.norviro.ui.settings.SettingsActivity
import com.norviro.norviro.ui.splash.ConfiigurationFirstLaunch
import com.norviro.norviro.ui.splash.SplashActivity

/**
 * Shared click listener; b selects the body. 1: the settings toolbar's close button closes the
 * settings screen. 2: the first-launch configuration's next button moves on to the splash, which
 * checks the start again (sniffer and VPN checks stay in force). 5: the request-again button of
 * the password-reset screen's success dialog shows the code form again.
 */
class c_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            1 -> (c as SettingsActivity).finish()
            2 -> {
                val activity = c as ConfiigurationFirstLaunch
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finish()
            }
            else -> {
                val activity = c as PasswordForget
                activity.binding!!.progressBar.visibility = View.GONE
                activity.binding!!.codeLayout.visibility = View.VISIBLE
            }
        }
    }
}
