// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView (not served).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalAddressBookInfoView extends android.widget.FrameLayout {
    public PayPalAddressBookInfoView(android.content.Context context) {
        super(context);
    }

    public PayPalAddressBookInfoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalAddressBookInfoView target, java.util.List addresses) {
    }

    public static void e(PayPalAddressBookInfoView target, android.view.View clicked) {
    }

    public static void f(PayPalAddressBookInfoView target, com.paypal.pyplcheckout.data.model.pojo.ShippingAddress address) {
    }
}
