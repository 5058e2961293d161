// Stand-in for the PayPal Checkout SDK's com.paypal.checkout.createorder types (not served): making the order of a payment.
package com.paypal.checkout.createorder

import com.paypal.checkout.order.Order

/** The currencies an order can be in. */
enum class CurrencyCode {
    AUD, BRL, CAD, CNY, CZK, DKK, EUR, HKD, HUF, ILS, JPY, MYR, MXN, TWD, NZD, NOK, PHP, PLN, GBP,
    RUB, SGD, SEK, CHF, THB, USD
}

/** What the buyer's last step is called: continue to the merchant, or pay now. */
enum class UserAction { CONTINUE, PAY_NOW }

/** What an order does with the money. */
enum class OrderIntent { CAPTURE, AUTHORIZE }

/** Takes the order the app makes for a payment. */
class CreateOrderActions internal constructor(private val onCreated: (Order) -> Unit) {
    /** Hands over the order to pay. */
    fun create(order: Order) {
        onCreated(order)
    }
}

/** Makes the order of a payment when the buyer starts one. */
fun interface CreateOrder {
    fun create(createOrderActions: CreateOrderActions)
}
