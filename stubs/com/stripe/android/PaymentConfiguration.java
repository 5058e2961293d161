// Stand-in for Stripe's com.stripe.android.PaymentConfiguration (Stripe Android SDK, not served).
package com.stripe.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The publishable key (and account id) that Stripe calls are made with, kept in memory ({@link #d})
 * and in the preferences of its {@link b_2 store}.
 */
public final class PaymentConfiguration {
    /** The configuration in use, or null before one is set or read. */
    public static PaymentConfiguration d;

    private final String publishableKey;
    private final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public String getStripeAccountId() {
        return stripeAccountId;
    }

    /** Sets and stores the configuration of a publishable key, with no account id. */
    public static void init(Context context, String publishableKey) {
        d = new PaymentConfiguration(publishableKey, null);
        new b_2(context).a.edit()
                .putString("key_publishable_key", publishableKey)
                .remove("key_account_id")
                .apply();
    }

    /** The store of the configuration: {@link #a} holds its preferences. */
    public static final class b_2 {
        public final SharedPreferences a;

        public b_2(Context context) {
            this.a = context.getApplicationContext().getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
        }
    }
}
