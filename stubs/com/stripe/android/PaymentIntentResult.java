// Stand-in for Stripe's com.stripe.android.PaymentIntentResult (Stripe Android SDK, not served).
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;

/** The result of confirming a payment: the payment intent as it ended. */
public final class PaymentIntentResult implements StripeModel {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
