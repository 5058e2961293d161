package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import android.view.View
import app.home.HomeFragment
import app.ui2.AppUtils
import com.norviro.norviro.R

/**
 * Shared click listener; b selects the body. 4: the home screen's live TV row "more" button opens
 * the full live TV list.
 */
class c_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = c as HomeFragment
        AppUtils.startListActivity(fragment.requireActivity(), "streaming", fragment.getString(R.string.streaming_home), fragment.repository, fragment.homeRepository)
    }
}
