// Stand-in for Stripe's com.stripe.android.core.model.StripeModel (Stripe Android SDK, not served).
package com.stripe.android.core.model;

/** A model object of the Stripe API. */
public interface StripeModel {
}
