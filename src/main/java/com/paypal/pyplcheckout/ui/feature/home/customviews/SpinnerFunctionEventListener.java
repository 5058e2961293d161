/*
 * Routes events among three static handlers chosen by kind, forwarding the held target with the
 * event type and result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.jvm.functions.Function0;

public final class SpinnerFunctionEventListener implements EventListener {
    public final int kind;
    public final Object target;

    public SpinnerFunctionEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(EventType event, ResultData result) {
        Object t = this.target;
        switch (this.kind) {
            case 0:
                PayPalExitLoadingSpinner.c((PayPalExitLoadingSpinner) t, event, result);
                return;
            // Kind 1 passes the target to ShippingView.u as a Kotlin Function0 instead of as a
            // view, so for that kind the target must be a no-argument function object. Kind 0
            // needs a PayPalExitLoadingSpinner target, and the default branch needs a
            // MainPaysheetViewModel.
            case 1:
                ShippingView.u((Function0) t, event, result);
                return;
            default:
                MainPaysheetViewModel.e((MainPaysheetViewModel) t, event, result);
                return;
        }
    }
}
