/*
 * Dispatches each event to a static handler chosen by kind, passing the held view group with the
 * event type and result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class CartGroupEventListener implements EventListener {
    public final int kind;
    public final ViewGroup group;

    public CartGroupEventListener(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void onEvent(EventType event, ResultData result) {
        Object viewGroup = this.group;
        // 0 casts the group to PayPalExpandedCartDetails and any other value casts it to
        // ShippingView, so the kind set at construction must match the group's real class.
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.a((PayPalExpandedCartDetails) viewGroup, event, result);
                return;
            default:
                ShippingView.g((ShippingView) viewGroup, event, result);
                return;
        }
    }
}
