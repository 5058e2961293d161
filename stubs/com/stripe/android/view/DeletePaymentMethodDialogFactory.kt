// Stand-in for Stripe's DeletePaymentMethodDialogFactory (Stripe Android SDK, not served here).
package com.stripe.android.view

import com.stripe.android.model.PaymentMethod

/**
 * What the delete-payment-method dialog acts on: the list it removes the method from, the customer
 * session the method would be detached through (a failure here: nobody is signed in to Stripe),
 * and the callback told of each removal.
 */
class DeletePaymentMethodDialogFactory(
    @JvmField val adapter: PaymentMethodsAdapter,
    val apiResult: Result<Any>,
    @JvmField val onPaymentMethodRemoved: (PaymentMethod) -> Unit
) {
    /** Hears the answer to a detach request. */
    class DetachListener
}
