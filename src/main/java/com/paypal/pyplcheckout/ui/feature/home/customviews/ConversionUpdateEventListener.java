/*
 * Passes each event and its result to one of two static handlers, the choice fixed by the kind
 * given at construction.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class ConversionUpdateEventListener implements EventListener {
    public final int kind;
    public final Object target;

    public ConversionUpdateEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(EventType event, ResultData result) {
        Object t = this.target;
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.f((PayPalCryptoCurrencyConversionView) t, event, result);
                return;
            // Default covers every kind but 0, so constructing with an unexpected kind routes to
            // the view model handler and requires a MainPaysheetViewModel target.
            default:
                MainPaysheetViewModel.m((MainPaysheetViewModel) t, event, result);
                return;
        }
    }
}
