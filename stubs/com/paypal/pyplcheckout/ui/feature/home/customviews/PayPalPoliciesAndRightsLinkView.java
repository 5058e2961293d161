// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalPoliciesAndRightsLinkView extends android.widget.FrameLayout {
    public PayPalPoliciesAndRightsLinkView(android.content.Context context) {
        super(context);
    }

    public PayPalPoliciesAndRightsLinkView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalPoliciesAndRightsLinkView target, android.view.View clicked) {
    }

    public static void e(PayPalPoliciesAndRightsLinkView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void f(String url, PayPalPoliciesAndRightsLinkView view, android.view.View clicked) {
    }

    public static void g(PayPalPoliciesAndRightsLinkView target, Boolean visible) {
    }

    public static void r(PayPalPoliciesAndRightsLinkView target, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel model) {
    }

    public static void s(PayPalPoliciesAndRightsLinkView target, Boolean visible) {
    }

    public static void t(PayPalPoliciesAndRightsLinkView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }
}
