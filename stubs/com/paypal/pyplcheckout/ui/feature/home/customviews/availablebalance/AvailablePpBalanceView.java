// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class AvailablePpBalanceView extends android.widget.FrameLayout {
    public AvailablePpBalanceView(android.content.Context context) {
        super(context);
    }

    public AvailablePpBalanceView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(AvailablePpBalanceView target, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel model) {
    }

    public static void c(AvailablePpBalanceView target, com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState state) {
    }

    public static void g(AvailablePpBalanceView target, Boolean visible) {
    }
}
