/*
 * Forwards events to one of two static handlers selected by kind, supplying the stored target, the
 * event type and the result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class ClientConfigEventListener implements EventListener {
    public final int kind;
    public final Object target;

    public ClientConfigEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(EventType event, ResultData result) {
        Object t = this.target;
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) t, event, result);
                return;
            // Every kind except 0 ends here; the target need only implement
            // UpdateClientConfigListener, not be a MainPaysheetViewModel, though the static method
            // is declared on that view model class.
            default:
                MainPaysheetViewModel.l((UpdateClientConfigListener) t, event, result);
                return;
        }
    }
}
