// Stand-in for the PayPal Checkout SDK's com.paypal.checkout.paymentbutton.PaymentButtonContainer (not served): a plain view.
package com.paypal.checkout.paymentbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import java.util.UUID

/**
 * The PayPal payment button. A click starts a payment: the app's [CreateOrder] makes the order;
 * the buyer never approves it here, so [OnApprove] is not called and nothing is paid (unless a
 * test set [PayPalCheckout.setApprovalForTest]).
 */
class PaymentButtonContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var createOrder: CreateOrder? = null
    private var onApprove: OnApprove? = null

    init {
        isClickable = true
        setOnClickListener { startPayment() }
    }

    fun setup(createOrder: CreateOrder, onApprove: OnApprove) {
        this.createOrder = createOrder
        this.onApprove = onApprove
    }

    private fun startPayment() {
        val create = createOrder ?: return
        create.create(CreateOrderActions { order ->
            if (PayPalCheckout.approveForTest) {
                onApprove?.onApprove(Approval.of(UUID.randomUUID().toString(), order))
            }
        })
    }
}
