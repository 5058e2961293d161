package com.paypal.android.platform.authsdk.otplogin.ui.login

import android.content.Intent
import android.view.View
import app.home.HomeFragment
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.ui.settings.SettingsActivity
import com.norviro.norviro.ui.webview.WebViewActivity

/**
 * Shared click listener; b selects the body. 2: the settings screen's terms entry opens the app's
 * web page screen. 4: the home screen's series row "more" button opens the full series list.
 */
class f_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> {
                val activity = c as SettingsActivity
                activity.startActivity(Intent(activity, WebViewActivity::class.java))
            }
            else -> {
                val fragment = c as HomeFragment
                AppUtils.startListActivity(fragment.requireActivity(), "series", fragment.getString(R.string.serie), fragment.repository, fragment.homeRepository)
            }
        }
    }
}
