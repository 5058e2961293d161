/*
 * Forwards each event to one of two static handlers chosen by kind, passing the held target plus
 * the event type and result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class BalanceEventListener implements EventListener {
    public final int kind;
    public final Object target;

    public BalanceEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(EventType event, ResultData result) {
        Object t = this.target;
        // Kind 0 needs a PayPalExpandedCartDetails target and every other kind an
        // AvailableBalanceViewModel; a mismatch throws ClassCastException on the first event, not
        // at construction.
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.h((PayPalExpandedCartDetails) t, event, result);
                return;
            default:
                AvailableBalanceViewModel.e((AvailableBalanceViewModel) t, event, result);
                return;
        }
    }
}
