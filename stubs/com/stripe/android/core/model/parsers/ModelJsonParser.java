// Stand-in for Stripe's com.stripe.android.core.model.parsers.ModelJsonParser (Stripe Android SDK, not served).
package com.stripe.android.core.model.parsers;

import com.stripe.android.core.model.StripeModel;

import org.json.JSONObject;

/** Reads one model of the Stripe API from its JSON object. */
public interface ModelJsonParser {
    StripeModel parse(JSONObject json);
}
