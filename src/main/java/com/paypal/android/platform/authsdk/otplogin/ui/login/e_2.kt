package com.paypal.android.platform.authsdk.otplogin.ui.login

import android.content.Intent
import android.net.Uri
import android.view.View
import app.home.HomeFragment
import com.norviro.norviro.ui.settings.SettingsActivity
import com.norviro.norviro.ui.splash.SplashActivity

/**
 * Shared click listener; b selects the body. 2: the uninstall button of the splash's sniffer
 * dialog asks the system to uninstall the detected app. 3: the home drawer's settings item opens
 * the settings screen.
 */
class e_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> {
                val splashActivity = c as SplashActivity
                splashActivity.startActivity(
                    Intent(Intent.ACTION_DELETE, Uri.parse("package:" + splashActivity.appInfo!!.packageName))
                )
            }
            else -> {
                val fragment = c as HomeFragment
                fragment.startActivity(Intent(fragment.requireActivity(), SettingsActivity::class.java))
            }
        }
    }
}
