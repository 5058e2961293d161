/*
 * Lets a user pay for a Plan passed in the launching Intent under the "payment" key, either
 * through a PayPal checkout button or through a Stripe client whose result arrives in
 * onActivityResult. onCreate reads the payment settings from the injected AppComponent. It
 * configures PayPal only when both the client id and the currency are non-empty, and builds the
 * Stripe client only when a publishable key exists. Both routes end in processPayment, which sends
 * a reference string with the plan's id, price, name and renewal days to LoginViewModel and
 * observes the answer. A non-empty answer opens PaymentDetails and closes this screen; an empty
 * one makes the PayPal button visible.
 */
package com.norviro.norviro.ui.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import databinding.PaymentActivityBinding
import app.ui2.AppUtils
import com.google.gson.GsonBuilder
import com.norviro.norviro.R
import com.norviro.norviro.data.model.plans.Plan
import com.norviro.norviro.ui.splash.SplashActivity
import com.norviro.norviro.ui.viewmodels.LoginViewModel
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.OrderIntent
import com.paypal.checkout.createorder.UserAction
import com.paypal.checkout.order.Amount
import com.paypal.checkout.order.AppContext
import com.paypal.checkout.order.Order
import com.paypal.checkout.order.PurchaseUnit
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.StripeIntent.Status
import dagger.android.AndroidInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe as StripeClient
import app.managers.AppComponent

class Payment :AppCompatActivity() {
    /**
     * Set to null in onDestroy, so the binding!! uses below only hold between setContentView and
     * destroy.
     */
    var binding: PaymentActivityBinding? = null
    /**
     * Read once in onCreate. The order builder and processPayment dereference it with !!, so a
     * launch without the "payment" extra fails only when one of them runs.
     */
    var plan : Plan? = null

    lateinit var loginViewModel: LoginViewModel

    companion object{
        const val DEFAULT_VALUE = 0
    }

    var paymentHandler: StripeClient? = null

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @Inject
    lateinit var settingsProvider: AppComponent

    /**
     * System back, and the back button that calls this, finish this screen and open SplashActivity
     * instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any read of settingsProvider or viewModelFactory, which are
        // lateinit and would throw if read first.
        AndroidInjection.inject(this)


        binding = DataBindingUtil.setContentView(this, R.layout.payment_activity)

        binding!!.backButton.setOnClickListener(OnClickListener {
            onBackPressed()
        })


        // PayPal is configured only when both settings are non-null and non-empty.
        // CurrencyCode.valueOf then needs the currency text to match a constant name exactly, or
        // it throws.
        if(settingsProvider.getSettings().getPaypalClientId() != null &&  !settingsProvider.getSettings().getPaypalClientId().isEmpty()
            && settingsProvider.getSettings().getPaypalCurrency() != null && !settingsProvider.getSettings().getPaypalCurrency().isEmpty()) {
            PayPalCheckout.setConfig(
                CheckoutConfig(
                    application,
                    settingsProvider.getSettings().getPaypalClientId(),
                    Environment.LIVE,
                    CurrencyCode.valueOf(settingsProvider.getSettings().getPaypalCurrency()),
                    UserAction.PAY_NOW,
                    PaymentButtonIntent.CAPTURE,
                    settingsConfig = SettingsConfig(
                        loggingEnabled = true,
                    ),
                    returnUrl = "com.example.app://paypalpay"
                )
            )
        }

        loginViewModel = ViewModelProvider(this,viewModelFactory).get(LoginViewModel::class.java)

        // API 33 added the typed getParcelableExtra overload; older versions use the untyped one.
        this.plan = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("payment", Plan::class.java)
        } else {
            intent.getParcelableExtra<Plan>("payment")
        }

        AppUtils.configureWindow(this,true, DEFAULT_VALUE)
        AppUtils.applyScreenSettings(this)

        // Both Stripe steps depend on the same key check, so without a key paymentHandler stays
        // null.
        if(settingsProvider.getSettings().getStripePublishableKey() != null){
            PaymentConfiguration.init(
                this,
                settingsProvider.getSettings().getStripePublishableKey()
            )
        }

        if(settingsProvider.getSettings().getStripePublishableKey() != null) {
            paymentHandler = StripeClient(applicationContext, settingsProvider.getSettings().getStripePublishableKey())
        }

        binding!!.payButton.setOnClickListener(OnClickListener {
        })


        /*
        PAYPAL
         */

        binding!!.paypalButton.setVisibility(GONE)
        // The button is hidden just above and is only made visible by processPayment after an
        // empty answer. setup supplies the order builder and the approval handler.
        binding!!.paypalButton.setup(
            createOrder =
            CreateOrder { createOrderActions ->

                val plan = this.plan

                // The amount is the plan price as text, tagged USD, and the reference is the plan
                // id. For example, price 9.99 and id 7 give value "9.99" and referenceId "7".
                val purchaseUnit =
                    PurchaseUnit(
                        amount = Amount(currencyCode = CurrencyCode.USD, value = plan!!.getPrice().toString()),
                        referenceId = this.plan!!.getId().toString()
                    )

                // One purchase unit with capture intent; on approval the handler captures the
                // order and forwards the capture result as JSON text to processPayment.
                val order =
                    Order(intent = OrderIntent.CAPTURE, appContext = AppContext(userAction = UserAction.PAY_NOW), purchaseUnitList = listOf(purchaseUnit))
                createOrderActions.create(order)
            },
            onApprove =
            OnApprove { approval ->

                approval.orderActions.capture { captureOrderResult ->

                    processPayment(captureOrderResult.toJson().toString())
                }
            }
        )
    }

    /**
     * Hands the result to the Stripe client, which reports to PaymentResultCallback.
     * paymentHandler!! throws if no publishable key was present in onCreate.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        paymentHandler!!.onPaymentResult(requestCode, data, PaymentResultCallback(this))
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Inner class, so processPayment below runs on the enclosing activity. The weak reference only
     * decides whether anything happens and supplies the Toast context.
     */
    inner class PaymentResultCallback(activity: Payment) :
        ApiResultCallback<PaymentIntentResult> {
        val activityRef: WeakReference<Payment>
        override fun onError(e: StripeException) {
        }

        override fun onSuccess(result: PaymentIntentResult) {
            val otherActivity = activityRef.get()
            if (otherActivity != null) {
                val paymentIntent = result.intent
                val status = paymentIntent.status
                // Succeeded sends the whole PaymentIntent, serialized by Gson, as the reference;
                // RequiresPaymentMethod shows a toast; any other status is ignored.
                if (status === Status.Succeeded) {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    processPayment(gson.toJson(paymentIntent))

                } else if (status === Status.RequiresPaymentMethod) {
                    Toast.makeText(otherActivity, "Payment failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    fun processPayment(ref : String?){
        // Each call adds a new observer tied to this activity's lifecycle, so the observer stops
        // receiving once the activity is destroyed and never reaches the nulled binding. The plan
        // fields are read with !!, so plan must be set.
        loginViewModel!!.processPayment(ref, this.plan!!.getId().toString(),this.plan!!.getPrice(),this.plan!!.getName(),this.plan!!.getRenewalDays()).observe(this@Payment,
            Observer {
                if(!it.isNullOrEmpty()){
                    // An exception while starting PaymentDetails is caught and dropped, which
                    // leaves this screen open.
                    try{
                        val intent = Intent(this,PaymentDetails::class.java)
                        startActivity(intent)
                        finish()

                    }
                    catch (error : Exception){}
                }
                else{

                    binding!!.paypalButton.setVisibility(VISIBLE)

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the view references so the destroyed layout is not kept reachable from this
        // activity.
        binding = null
    }

}
