/*
 * Forwards checkout events to one of four views chosen by kind. Kind 0 goes to PYPLHomeActivity.J,
 * 1 to PayPalExpandedCartDetails.j, 2 to ShippingView.p, and any other value to
 * PayPalThreeDSV1StepUpView.a. Each gets the target cast to its type along with the event type and
 * result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.view.KeyEvent;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.threeds.views.PayPalThreeDSV1StepUpView;

public final class HomeEventDispatcher implements EventListener {
    /**
     * 0, 1 and 2 pick explicit receivers. Every other value, such as 3, goes to the 3DS step-up
     * view.
     */
    public final int kind;
    /**
     * Must be the view or activity type that kind casts it to, or onEvent throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public HomeEventDispatcher(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        int i = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                PYPLHomeActivity.J((PYPLHomeActivity) callback, eventType, resultData);
                return;
            case 1:
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) callback, eventType, resultData);
                return;
            case 2:
                ShippingView.p((ShippingView) callback, eventType, resultData);
                return;
            default:
                PayPalThreeDSV1StepUpView.a((PayPalThreeDSV1StepUpView) callback, eventType, resultData);
                return;
        }
    }
}
