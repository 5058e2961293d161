// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView (not served).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalNewShippingAddressSearchView extends android.widget.FrameLayout {
    public PayPalNewShippingAddressSearchView(android.content.Context context) {
        super(context);
    }

    public PayPalNewShippingAddressSearchView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalNewShippingAddressSearchView target, com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse response) {
    }

    public static void e(PayPalNewShippingAddressSearchView target, String query) {
    }
}
