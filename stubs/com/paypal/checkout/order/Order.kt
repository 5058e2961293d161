// Stand-in for the PayPal Checkout SDK's com.paypal.checkout.order types (not served): an order and its parts.
package com.paypal.checkout.order

import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.OrderIntent
import com.paypal.checkout.createorder.UserAction

/** An amount of money. */
data class Amount(
    val currencyCode: CurrencyCode,
    val value: String,
)

/** How the checkout looks to the buyer. */
data class AppContext(
    val userAction: UserAction? = null,
)

/** One purchase of an order: its amount and the merchant's reference. */
data class PurchaseUnit(
    val amount: Amount,
    val referenceId: String? = null,
)

/** An order to pay. */
data class Order(
    val intent: OrderIntent,
    val appContext: AppContext? = null,
    val purchaseUnitList: List<PurchaseUnit>,
)
