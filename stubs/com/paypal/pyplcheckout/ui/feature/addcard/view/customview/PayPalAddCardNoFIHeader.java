// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader (not served).
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalAddCardNoFIHeader extends android.widget.FrameLayout {
    public PayPalAddCardNoFIHeader(android.content.Context context) {
        super(context);
    }

    public PayPalAddCardNoFIHeader(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalAddCardNoFIHeader target, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState state) {
    }
}
