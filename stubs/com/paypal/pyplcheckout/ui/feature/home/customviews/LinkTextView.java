// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.LinkTextView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A link text of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static method is the click handler that the app's merged listener calls, and
 * it changes nothing.
 */
public class LinkTextView extends android.widget.TextView {
    public LinkTextView(android.content.Context context) {
        super(context);
    }

    public LinkTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(LinkTextView target, android.view.View clicked) {
    }
}
