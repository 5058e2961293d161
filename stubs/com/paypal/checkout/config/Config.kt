// Stand-in for the PayPal Checkout SDK's com.paypal.checkout.config types (not served): the checkout's settings.
package com.paypal.checkout.config

import android.app.Application
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction

/** The PayPal environment payments are made in. */
enum class Environment { LIVE, SANDBOX }

/** What a payment button's order does with the money: capture it now or authorize it. */
enum class PaymentButtonIntent { CAPTURE, AUTHORIZE }

/** Settings of the SDK itself. */
data class SettingsConfig(
    val loggingEnabled: Boolean = false,
)

/** The configuration of the checkout: the merchant's client id and how orders are made. */
data class CheckoutConfig(
    val application: Application,
    val clientId: String,
    val environment: Environment = Environment.SANDBOX,
    val currencyCode: CurrencyCode = CurrencyCode.USD,
    val userAction: UserAction = UserAction.CONTINUE,
    val paymentButtonIntent: PaymentButtonIntent = PaymentButtonIntent.CAPTURE,
    val settingsConfig: SettingsConfig = SettingsConfig(),
    val returnUrl: String? = null,
)
