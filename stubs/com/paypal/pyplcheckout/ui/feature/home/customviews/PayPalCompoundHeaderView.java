// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalCompoundHeaderView extends android.widget.FrameLayout {
    public PayPalCompoundHeaderView(android.content.Context context) {
        super(context);
    }

    public PayPalCompoundHeaderView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalCompoundHeaderView target, com.paypal.pyplcheckout.domain.userprofile.model.UserState state) {
    }

    public static void c(PayPalCompoundHeaderView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void d(PayPalCompoundHeaderView target, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel model) {
    }

    public static void e(PayPalCompoundHeaderView target, Boolean visible) {
    }

    public static void f(PayPalCompoundHeaderView target, Boolean visible) {
    }

    public static void g(PayPalCompoundHeaderView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }
}
