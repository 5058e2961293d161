// Stand-in for the PayPal Checkout SDK's com.paypal.checkout.PayPalCheckout (not served): billing answers unpaid.
package com.paypal.checkout

import com.paypal.checkout.config.CheckoutConfig

/**
 * The PayPal checkout. A payment started here never reaches PayPal: the buyer never approves, so
 * the flow ends unpaid. Only a test may make the next payments be approved, with
 * [setApprovalForTest].
 */
object PayPalCheckout {
    @Volatile
    var config: CheckoutConfig? = null
        private set

    @Volatile
    internal var approveForTest: Boolean = false
        private set

    @JvmStatic
    fun setConfig(checkoutConfig: CheckoutConfig) {
        config = checkoutConfig
    }

    /** For tests only: whether the payments started from now on are approved by the buyer. */
    @JvmStatic
    fun setApprovalForTest(approve: Boolean) {
        approveForTest = approve
    }
}
