// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4 (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * The continue button's click handler on PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so the
 * handler that the app's merged listener calls changes nothing.
 */
public final class PayPalContinueButton$initEvents$4 {
    private PayPalContinueButton$initEvents$4() {
    }

    public static void a(PayPalContinueButton target, android.view.View clicked) {
    }
}
