// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView (not served).
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

/**
 * A view of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalUserAgreementTextView extends android.widget.FrameLayout {
    public PayPalUserAgreementTextView(android.content.Context context) {
        super(context);
    }

    public PayPalUserAgreementTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalUserAgreementTextView target, com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState state) {
    }

    public static void c(PayPalUserAgreementTextView target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void f(PayPalUserAgreementTextView target, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel model) {
    }
}
