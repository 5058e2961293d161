package com.paypal.android.platform.authsdk.otplogin.ui.login

import android.view.View
import app.home.HomeFragment
import app.ui2.AppUtils

/**
 * Shared click listener; b selects the body. 2: the home screen's upcoming row "more" button
 * opens the full upcoming list.
 */
class b_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = c as HomeFragment
        AppUtils.startListActivity(fragment.requireActivity(), "upcoming", "Upcoming", fragment.repository, fragment.homeRepository)
    }
}
