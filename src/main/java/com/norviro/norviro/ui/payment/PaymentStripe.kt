/*
 * Takes a card payment through Stripe for the Plan passed under PAYMENT_KEY. onCreate copies the
 * plan's id, price, name and renewal days into string fields, shows them, and builds a Stripe
 * client when a publishable key is configured. Pay turns the card input into a payment method.
 * StripePaymentMethodCallback then reads those fields and this activity's LoginViewModel to send
 * the payment. Results routed through onActivityResult reach StripePaymentResultCallback. Both
 * paths end either in PaymentDetails or with the card form shown again and the progress bar
 * hidden.
 */
package com.norviro.norviro.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import databinding.PaymentStripeBinding
import app.ui2.AppUtils
import com.google.gson.GsonBuilder
import com.norviro.norviro.R
import com.norviro.norviro.data.model.plans.Plan
import com.norviro.norviro.ui.splash.SplashActivity
import com.norviro.norviro.ui.viewmodels.LoginViewModel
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

class PaymentStripe : AppCompatActivity() {

    var binding: PaymentStripeBinding? = null
    lateinit var loginViewModel: LoginViewModel

    companion object {
        const val DEFAULT_VALUE = 0
        const val initMarker = 0
        const val PAYMENT_KEY = "payment"
    }

    /**
     * These four fields are filled only when the extra holds a Plan. Otherwise all four stay null
     * and are sent as null by processPayment and StripePaymentMethodCallback.
     */
    var planId: String? = null
    var price: String? = null
    var planName: String? = null
    var renewalDays: String? = null

    var paymentHandler: StripeClient? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settingsProvider: AppComponent


    /**
     * System back opens SplashActivity. The on-screen back button calls finish directly and skips
     * this.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_stripe)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        // Untyped lookup used on every API level.
        val planModel: Plan? = intent.getParcelableExtra(PAYMENT_KEY)
        planModel?.let {
            planId = it.getId().toString()
            price = it.getPrice()
            planName = it.getName()
            renewalDays = it.getRenewalDays()
        }

        AppUtils.configureWindow(this, true, DEFAULT_VALUE)
        AppUtils.applyScreenSettings(this)

        planName?.let {
            binding!!.planNameText.setText(it)
        }

        // The price gets the "R$ " prefix, so "29.90" shows as "R$ 29.90". The renewal line embeds
        // the day count the same way.
        price?.let {
            binding!!.priceText.setText("R$ $it")
        }
        renewalDays?.let {
            binding!!.renewalText.setText("Renovação automática a cada: $it dias")
        }
        // Without a key paymentHandler stays null and the pay button does nothing.
        if (settingsProvider.getSettings().getStripePublishableKey() != null) {
            PaymentConfiguration.init(
                this,
                settingsProvider.getSettings().getStripePublishableKey()
            )
            paymentHandler = StripeClient(this, settingsProvider.getSettings().getStripePublishableKey())
        }
        binding!!.backButton.setOnClickListener {
            finish()
        }
        // Pay: the card entered becomes a payment method, which StripePaymentMethodCallback
        // hands on; the form waits hidden until it answers.
        binding!!.payButton.setOnClickListener {
            // The card widget yields null params when the entered card is incomplete or invalid.
            // In that case the tap is ignored and the form stays visible.
            val params = binding!!.cardInputWidget.paymentMethodCreateParams
            val stripe = paymentHandler
            if (params != null && stripe != null) {
                binding!!.paymentLayout.visibility = View.GONE
                binding!!.progressBar.visibility = View.VISIBLE
                stripe.createPaymentMethod(params, StripePaymentMethodCallback(this))
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Safe call: without a Stripe client the result is ignored.
        paymentHandler?.onPaymentResult(requestCode, data, StripePaymentResultCallback(this))
    }

    /**
     * Inner class: processPayment runs on the enclosing activity, while the weak reference guards
     * the toast and the view updates.
     */
    inner class StripePaymentResultCallback(activity: PaymentStripe) :
        ApiResultCallback<PaymentIntentResult> {
        val activityRef: WeakReference<PaymentStripe> = WeakReference(activity)
        override fun onError(e: StripeException) {
        }

        override fun onSuccess(result: PaymentIntentResult) {
            val act = activityRef.get()
            act?.let {
                val paymentIntent = result.intent
                val status = paymentIntent.status
                // Succeeded sends the Gson-serialized PaymentIntent as the reference.
                // RequiresPaymentMethod restores the form for another try. Other statuses leave
                // the progress bar showing.
                when (status) {
                    Status.Succeeded -> {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        processPayment(gson.toJson(paymentIntent))

                    }
                    Status.RequiresPaymentMethod -> {
                        Toast.makeText(act, "Payment failed", Toast.LENGTH_SHORT).show()
                        act.binding!!.paymentLayout.visibility = View.VISIBLE
                        act.binding!!.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            }

        }

    }

    fun processPayment(ref: String?) {
        // The observer is tied to this activity's lifecycle. A non-empty answer opens
        // PaymentDetails; a null or empty one brings the card form back so the user can retry.
        loginViewModel.processPayment(ref, planId, this.price, planName, renewalDays).observe(this,
            Observer {
                if (!it.isNullOrEmpty()) {
                    val intent = Intent(this, PaymentDetails::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    binding?.paymentLayout?.visibility = View.VISIBLE
                    binding?.progressBar?.visibility = View.GONE
                }
            }
        )
    }
}
