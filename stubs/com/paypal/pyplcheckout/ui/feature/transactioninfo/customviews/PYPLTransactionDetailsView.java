// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView (not served).
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PYPLTransactionDetailsView extends android.widget.FrameLayout {
    public PYPLTransactionDetailsView(android.content.Context context) {
        super(context);
    }

    public PYPLTransactionDetailsView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PYPLTransactionDetailsView target, android.view.View clicked) {
    }

    public static void b(PYPLTransactionDetailsView target, com.paypal.pyplcheckout.domain.debug.TransactionDetails details) {
    }
}
