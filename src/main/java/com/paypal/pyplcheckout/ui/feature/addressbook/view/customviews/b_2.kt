package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.ui.browse.PayPalBindingHolder

/**
 * LiveData observer; b selects the body. 2: the anime list sorted by rating goes to the genres
 * screen's adapter; a null page leaves the list as it is.
 */
class b_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (value != null) {
            (c as PayPalBindingHolder).owner.adapter!!.submitList(value as PagedList<Any>)
        }
    }
}
