/*
 * Observer that routes each new value by kind: kinds 0 and 1 pass a Boolean to a view's static
 * handler, and every other kind takes a PagedList.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import app.ui.browse.PayPalBindingHolder;

public final class BooleanChangeListener implements Observer {
    public final int kind;
    public final Object target;

    public BooleanChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object newValue) {
        Object t = this.target;
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) t, (Boolean) newValue);
                return;
            case 1:
                ShippingView.f((ShippingView) t, (Boolean) newValue);
                return;
            default:
                // Any kind from 2 up lands here, and the list goes to the adapter held by the
                // binding holder's owner through submitList.
                PagedList item = (PagedList) newValue;
                ((PayPalBindingHolder) t).owner.adapter.submitList(item);
                return;
        }
    }
}
