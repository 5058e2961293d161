// Stand-in for Stripe's com.stripe.android.payments.core.authentication.UnsupportedAuthenticator (Stripe Android SDK, not served).
package com.stripe.android.payments.core.authentication;

import com.stripe.android.model.StripeIntent;

/** The authenticator for next actions that this SDK build cannot handle. */
public final class UnsupportedAuthenticator extends PaymentAuthenticator<StripeIntent> {
}
