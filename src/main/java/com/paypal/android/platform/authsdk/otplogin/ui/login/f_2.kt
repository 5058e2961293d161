package com.paypal.android.platform.authsdk.otplogin.ui.login

import android.view.View
import app.home.HomeFragment
import app.ui.callbacks.GdprDialogListener
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.ui.settings.SettingsActivity

/**
 * Shared click listener; b selects the body. 2: the settings screen's terms entry shows the
 * settings' privacy policy, as its privacy entry does. 4: the home screen's series row "more"
 * button opens the full series list.
 */
class f_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> GdprDialogListener(c as SettingsActivity).onClick(view)
            else -> {
                val fragment = c as HomeFragment
                AppUtils.startListActivity(fragment.requireActivity(), "series", fragment.getString(R.string.serie), fragment.repository, fragment.homeRepository)
            }
        }
    }
}
