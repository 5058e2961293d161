/*
 * Forwards events to one of two static handlers, picked by kind, with the stored target, the event
 * type and the result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class SpinnerEventListener implements EventListener {
    public final int kind;
    public final Object target;

    public SpinnerEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(EventType event, ResultData result) {
        Object t = this.target;
        // Kind 0 needs a PayPalExitLoadingSpinner target for handler a, and all other kinds need a
        // MainPaysheetViewModel for handler c.
        switch (this.kind) {
            case 0:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) t, event, result);
                return;
            default:
                MainPaysheetViewModel.c((MainPaysheetViewModel) t, event, result);
                return;
        }
    }
}
