/*
 * Routes each event, together with the held object, to a static handler on either
 * PayPalLogoutSpinner or AvailableBalanceViewModel.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class a0_2 implements EventListener {
    /**
     * 0 routes to PayPalLogoutSpinner, and every other value routes to AvailableBalanceViewModel.
     */
    public final int a;

    /**
     * Must be an instance of the type that a selects, or the cast in onEvent throws
     * ClassCastException.
     */
    public final Object b;

    public a0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // The index given at construction selects which target handles the event.
        switch (this.a) {
            case 0:
                PayPalLogoutSpinner.a((PayPalLogoutSpinner) this.b, eventType, resultData);
                return;
            default:
                AvailableBalanceViewModel.c((AvailableBalanceViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
