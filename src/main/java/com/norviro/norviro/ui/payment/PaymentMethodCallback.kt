/*
 * Receives a Stripe payment method result for a Payment screen. On success it passes the value
 * read from result.b to Payment.processPayment as the reference; on failure it shows the error
 * message in a toast.
 */
package com.norviro.norviro.ui.payment

import android.annotation.SuppressLint
import android.widget.Toast
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.PaymentMethod
import com.stripe.android.ApiResultCallback

class PaymentMethodCallback(activity: Payment) :
    ApiResultCallback<PaymentMethod> {
    /**
     * Held strongly, so the callback keeps the activity reachable until Stripe answers.
     */
    val activity: Payment

    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(result: PaymentMethod) {
        val paymentMethodId = result.b

        this.activity.processPayment(paymentMethodId)
    }

    override fun onError(e: StripeException) {
        // Display the error to the user.
        val error = "Error : " + e.message
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }

    init {
        this.activity = activity
    }
}
