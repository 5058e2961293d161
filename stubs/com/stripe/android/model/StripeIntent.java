// Stand-in for Stripe's com.stripe.android.model.StripeIntent (Stripe Android SDK, not served).
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/** A payment or setup intent: its id and status. */
public interface StripeIntent extends StripeModel {

    /** The status of an intent. */
    enum Status {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        public final String code;

        Status(String code) {
            this.code = code;
        }
    }

    String getId();

    Status getStatus();
}
