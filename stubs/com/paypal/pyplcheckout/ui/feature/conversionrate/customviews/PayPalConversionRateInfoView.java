// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView (not served).
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalConversionRateInfoView extends android.widget.FrameLayout {
    public PayPalConversionRateInfoView(android.content.Context context) {
        super(context);
    }

    public PayPalConversionRateInfoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalConversionRateInfoView target, String text) {
    }

    public static void b(PayPalConversionRateInfoView target, String text) {
    }

    public static void c(PayPalConversionRateInfoView target, String text) {
    }

    public static void d(PayPalConversionRateInfoView target, String text) {
    }

    public static void f(PayPalConversionRateInfoView target, String text) {
    }
}
