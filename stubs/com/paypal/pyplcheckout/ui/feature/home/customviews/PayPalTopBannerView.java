// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalTopBannerView extends android.widget.FrameLayout {
    public PayPalTopBannerView(android.content.Context context) {
        super(context);
    }

    public PayPalTopBannerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalTopBannerView target) {
    }

    public static void c(PayPalTopBannerView target, Boolean visible) {
    }
}
