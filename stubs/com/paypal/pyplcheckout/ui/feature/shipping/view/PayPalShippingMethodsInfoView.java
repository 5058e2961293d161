// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView (not served).
package com.paypal.pyplcheckout.ui.feature.shipping.view;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalShippingMethodsInfoView extends android.widget.FrameLayout {
    public PayPalShippingMethodsInfoView(android.content.Context context) {
        super(context);
    }

    public PayPalShippingMethodsInfoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalShippingMethodsInfoView target, java.util.List methods) {
    }

    public static void b(PayPalShippingMethodsInfoView target, com.paypal.pyplcheckout.data.model.pojo.ShippingMethods methods) {
    }
}
