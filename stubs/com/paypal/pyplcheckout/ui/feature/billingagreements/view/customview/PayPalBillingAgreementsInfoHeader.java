// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader (not served).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalBillingAgreementsInfoHeader extends android.widget.FrameLayout {
    public PayPalBillingAgreementsInfoHeader(android.content.Context context) {
        super(context);
    }

    public PayPalBillingAgreementsInfoHeader(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalBillingAgreementsInfoHeader target, Boolean visible) {
    }

    public static void c(PayPalBillingAgreementsInfoHeader target, com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState state) {
    }

    public static void f(PayPalBillingAgreementsInfoHeader target, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel model) {
    }
}
