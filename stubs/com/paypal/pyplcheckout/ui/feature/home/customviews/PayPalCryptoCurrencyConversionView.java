// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalCryptoCurrencyConversionView extends android.widget.FrameLayout {
    public PayPalCryptoCurrencyConversionView(android.content.Context context) {
        super(context);
    }

    public PayPalCryptoCurrencyConversionView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalCryptoCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void b(PayPalCryptoCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void d(PayPalCryptoCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void e(PayPalCryptoCurrencyConversionView target, Boolean visible) {
    }

    public static void f(PayPalCryptoCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void g(PayPalCryptoCurrencyConversionView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }
}
