// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalContinueButton extends android.widget.FrameLayout {
    public PayPalContinueButton(android.content.Context context) {
        super(context);
    }

    public PayPalContinueButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalContinueButton target, Boolean enabled) {
    }

    public static void d(PayPalContinueButton target, Boolean visible) {
    }

    public static void f(PayPalContinueButton target, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel model) {
    }
}
