// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalExpandedCartDetails extends android.widget.FrameLayout {
    public PayPalExpandedCartDetails(android.content.Context context) {
        super(context);
    }

    public PayPalExpandedCartDetails(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalExpandedCartDetails target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void c(PayPalExpandedCartDetails target, Boolean expanded) {
    }

    public static void d(PayPalExpandedCartDetails target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void e(PayPalExpandedCartDetails target, Boolean visible) {
    }

    public static void h(PayPalExpandedCartDetails target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void j(PayPalExpandedCartDetails target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }
}
