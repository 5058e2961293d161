package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments

import android.view.View
import app.home.HomeFragment

/**
 * Shared click listener; b selects the body. 1: a tap on the home toolbar's notification button
 * marks the notifications as seen, hiding their count.
 */
class d_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (c as HomeFragment).binding.toolbarLayout.notificationCount.visibility = View.GONE
    }
}
