// Stand-in for Stripe's com.stripe.android.model.PaymentMethodsList (Stripe Android SDK, not served).
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

import java.util.List;

/** A list of payment methods. */
public final class PaymentMethodsList implements StripeModel {
    private final List<PaymentMethod> paymentMethods;

    public PaymentMethodsList(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
