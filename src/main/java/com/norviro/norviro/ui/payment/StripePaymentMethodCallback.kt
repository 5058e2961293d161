/*
 * Continues the PaymentStripe pay flow once Stripe has created a payment method. onSuccess sends
 * the value of result.b, along with the activity's plan fields, to the activity's LoginViewModel
 * and observes the answer on the activity's lifecycle. A non-empty answer opens PaymentDetails and
 * closes the activity; a null or empty one restores the card form. onError shows the message in a
 * toast and restores the form the same way.
 */
package com.norviro.norviro.ui.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.norviro.norviro.ui.viewmodels.LoginViewModel
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.PaymentMethod
import com.stripe.android.ApiResultCallback

class StripePaymentMethodCallback(activity: PaymentStripe) :
    ApiResultCallback<PaymentMethod> {
    /**
     * Strong reference: the activity stays reachable until Stripe calls back.
     */
    val activity: PaymentStripe = activity

    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(result: PaymentMethod) {
        val paymentMethodId = result.b

        val loginViewModel: LoginViewModel = activity.loginViewModel as LoginViewModel


        loginViewModel.processPayment(paymentMethodId, activity.planId,
            activity.price,
            activity.planName,
            activity.renewalDays)
            .observe(
                activity,
                Observer {
                    if (!it.isNullOrEmpty()) {
                        // An exception while opening PaymentDetails is caught and ignored, which
                        // leaves the form hidden and the progress bar showing.
                        try {
                            val intent = Intent(activity, PaymentDetails::class.java)
                            activity.startActivity(intent)
                            activity.finish()


                        } catch (error: Exception) {
                        }
                    } else {
                        activity.binding?.paymentLayout?.visibility = View.VISIBLE
                        activity.binding?.progressBar?.visibility = View.GONE
                    }
                })
    }

    override fun onError(e: StripeException) {
        // Display the error to the user.
        val error = "Error : " + e.message
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
        // Safe calls: binding is null once the activity has been destroyed, and then these lines
        // do nothing.
        activity.binding?.paymentLayout?.visibility = View.VISIBLE
        activity.binding?.progressBar?.visibility = View.GONE

    }

}
