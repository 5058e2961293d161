// Stand-in for the PayPal Checkout SDK's com.paypal.checkout.approve types (not served): an approved order.
package com.paypal.checkout.approve

import com.paypal.checkout.order.Order
import org.json.JSONArray
import org.json.JSONObject

/** The result of capturing an approved order: its id, status and purchases. */
class CaptureOrderResult internal constructor(
    val orderId: String,
    val status: String,
    private val order: Order,
) {
    fun toJson(): JSONObject {
        val units = JSONArray()
        for (unit in order.purchaseUnitList) {
            units.put(
                JSONObject()
                    .put("reference_id", unit.referenceId)
                    .put("amount", JSONObject()
                        .put("currency_code", unit.amount.currencyCode.name)
                        .put("value", unit.amount.value))
            )
        }
        return JSONObject()
            .put("id", orderId)
            .put("status", status)
            .put("intent", order.intent.name)
            .put("purchase_units", units)
    }
}

/** What can be done with an approved order. */
class OrderActions internal constructor(private val orderId: String, private val order: Order) {
    /** Captures the order's money and tells the result. */
    fun capture(onComplete: (CaptureOrderResult) -> Unit) {
        onComplete(CaptureOrderResult(orderId, "COMPLETED", order))
    }
}

/** A buyer's approval of an order. */
class Approval internal constructor(val orderActions: OrderActions) {
    companion object {
        internal fun of(orderId: String, order: Order) = Approval(OrderActions(orderId, order))
    }
}

/** Told when the buyer approves an order. */
fun interface OnApprove {
    fun onApprove(approval: Approval)
}
