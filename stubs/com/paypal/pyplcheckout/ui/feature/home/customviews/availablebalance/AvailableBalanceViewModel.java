// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

/**
 * A view model of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class AvailableBalanceViewModel extends androidx.lifecycle.ViewModel {
    public static void c(AvailableBalanceViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void e(AvailableBalanceViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }
}
