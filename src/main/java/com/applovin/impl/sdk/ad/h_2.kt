package com.applovin.impl.sdk.ad

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.HomeFragment

/**
 * Refresh listener; b selects the body. 8: a pull on the home screen builds its sections again
 * from the backend and ends the refresh indicator.
 */
class h_2(@JvmField val c: Any, @JvmField val b: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val fragment = c as HomeFragment
        fragment.setupHomeUi()
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
