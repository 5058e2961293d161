/*
 * Dispatches events among three static handlers by kind, passing the held target with the event
 * type and result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class MultiCaseEventListener implements EventListener {
    public final int kind;
    public final Object target;

    public MultiCaseEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(EventType event, ResultData result) {
        Object t = this.target;
        // 0 goes to PayPalCurrencyConversionView, 1 to ShippingView, and anything else, for
        // example 2 or -1, to MainPaysheetViewModel, with each branch casting the target to its
        // own class.
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.k((PayPalCurrencyConversionView) t, event, result);
                return;
            case 1:
                ShippingView.r((ShippingView) t, event, result);
                return;
            default:
                MainPaysheetViewModel.B((MainPaysheetViewModel) t, event, result);
                return;
        }
    }
}
