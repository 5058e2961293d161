// Stand-in for Stripe's com.stripe.android.ApiResultCallback (Stripe Android SDK, not served).
package com.stripe.android;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;

/** Told the result of a Stripe call, or its failure. */
public interface ApiResultCallback<R extends StripeModel> {
    void onSuccess(R result);

    void onError(StripeException e);
}
