// Stand-in for Stripe's com.stripe.android.Stripe (Stripe Android SDK, not served): billing answers unpaid.
package com.stripe.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

/**
 * The Stripe client. No payment can be made here: the result of a payment flow is a payment
 * intent whose status is RequiresPaymentMethod (the payment failed). Only a test may set another
 * outcome, with {@link #setPaymentOutcomeForTest}.
 */
public class Stripe {
    /** The request code of a payment flow's result. */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    private static volatile StripeIntent.Status paymentOutcome = StripeIntent.Status.RequiresPaymentMethod;

    private final Context context;
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    /** For tests only: the status the next payment flows end with. */
    public static void setPaymentOutcomeForTest(StripeIntent.Status status) {
        paymentOutcome = status == null ? StripeIntent.Status.RequiresPaymentMethod : status;
    }

    /**
     * Makes a payment method from a card, answering on the main thread as the SDK does. No card
     * is charged here: the answer is a declined card, unless a test set the outcome to Succeeded.
     */
    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        StripeIntent.Status outcome = paymentOutcome;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (outcome == StripeIntent.Status.Succeeded) {
                callback.onSuccess(new PaymentMethod("pm_" + Integer.toHexString(params.card.number.hashCode()), params.type));
            } else {
                callback.onError(new StripeException("Your card was declined: no payment can be made here."));
            }
        });
    }

    /**
     * Gives the result of a payment flow to the callback when the request code is that of a
     * payment; returns whether it was.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE) {
            return false;
        }
        String clientSecret = data == null ? null : data.getStringExtra("client_secret");
        String id = clientSecret == null ? null : clientSecret.split("_secret_")[0];
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(id, paymentOutcome)));
        return true;
    }
}
