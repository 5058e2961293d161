// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView (not served).
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalPoliciesView extends android.widget.FrameLayout {
    public PayPalPoliciesView(android.content.Context context) {
        super(context);
    }

    public PayPalPoliciesView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalPoliciesView target, com.paypal.pyplcheckout.domain.userprofile.model.UserState state) {
    }
}
