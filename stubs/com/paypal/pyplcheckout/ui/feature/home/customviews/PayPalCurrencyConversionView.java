// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalCurrencyConversionView extends android.widget.FrameLayout {
    public PayPalCurrencyConversionView(android.content.Context context) {
        super(context);
    }

    public PayPalCurrencyConversionView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void c(PayPalCurrencyConversionView target, Boolean visible) {
    }

    public static void e(PayPalCurrencyConversionView target, Boolean visible) {
    }

    public static void g(PayPalCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void j(PayPalCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void k(PayPalCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }
}
