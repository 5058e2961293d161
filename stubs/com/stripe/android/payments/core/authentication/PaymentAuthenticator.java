// Stand-in for Stripe's com.stripe.android.payments.core.authentication.PaymentAuthenticator (Stripe Android SDK, not served).
package com.stripe.android.payments.core.authentication;

/**
 * Authenticates one kind of authenticatable (an intent's next action) on the way to payment.
 *
 * @param <Authenticatable> what this authenticator handles
 */
public abstract class PaymentAuthenticator<Authenticatable> {
}
