// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle (not served).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalBillingAgreementsToggle extends android.widget.FrameLayout {
    public PayPalBillingAgreementsToggle(android.content.Context context) {
        super(context);
    }

    public PayPalBillingAgreementsToggle(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalBillingAgreementsToggle target, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel model) {
    }
}
