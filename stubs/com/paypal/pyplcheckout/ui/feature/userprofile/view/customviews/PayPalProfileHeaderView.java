// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView (not served).
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalProfileHeaderView extends android.widget.FrameLayout {
    public PayPalProfileHeaderView(android.content.Context context) {
        super(context);
    }

    public PayPalProfileHeaderView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalProfileHeaderView target, com.paypal.pyplcheckout.domain.userprofile.model.UserState state) {
    }
}
