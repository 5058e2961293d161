// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class ShippingView extends android.widget.FrameLayout {
    public ShippingView(android.content.Context context) {
        super(context);
    }

    public ShippingView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(ShippingView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void f(ShippingView target, Boolean visible) {
    }

    public static void g(ShippingView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void p(ShippingView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void r(ShippingView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void s(ShippingView target, com.paypal.pyplcheckout.data.model.pojo.ShippingAddress address) {
    }

    public static void t(ShippingView target, com.paypal.pyplcheckout.data.model.pojo.ShippingMethods methods) {
    }

    public static void u(kotlin.jvm.functions.Function0 onDone, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }
}
