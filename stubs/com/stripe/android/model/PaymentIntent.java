// Stand-in for Stripe's com.stripe.android.model.PaymentIntent (Stripe Android SDK, not served).
package com.stripe.android.model;

/** A payment intent: its id and status. */
public final class PaymentIntent implements StripeIntent {
    private final String id;
    private final Status status;

    public PaymentIntent(String id, Status status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
