package com.google.android.material.datepicker

import android.view.View
import app.home.HomeFragment

/** Shared click listener; b selects the body. 5: the home screen's notice button dismisses the notice. */
class f_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (c as HomeFragment).binding.noticeLayout.visibility = View.GONE
    }
}
