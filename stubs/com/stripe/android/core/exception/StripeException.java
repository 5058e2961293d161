// Stand-in for Stripe's com.stripe.android.core.exception.StripeException (Stripe Android SDK, not served).
package com.stripe.android.core.exception;

/** A failure reported by Stripe. */
public class StripeException extends Exception {
    public StripeException(String message) {
        super(message);
    }
}
