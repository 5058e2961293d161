/*
 * Runs a PayPal-only checkout for the Plan passed under the "payment" extra, and starts it as soon
 * as the screen opens. onCreate configures PayPal from the injected settings when the client id
 * and currency are present. It then sets up the hidden PayPal button with an order built from the
 * plan and clicks the button in code. On approval the order is captured, and the capture JSON goes
 * to LoginViewModel together with the plan's id, price, name and renewal days. A non-empty answer
 * opens PaymentDetails and closes this screen.
 */
package com.norviro.norviro.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.OnClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import databinding.PaymentPaypalBinding
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.data.model.plans.Plan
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
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.managers.AppComponent

class PaymentPaypal :AppCompatActivity() {
    var binding: PaymentPaypalBinding? = null
    var plan : Plan? = null

    lateinit var loginViewModel: LoginViewModel

    companion object{
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @Inject
    lateinit var settingsProvider: AppComponent


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lateinit injected fields are read below.
        AndroidInjection.inject(this)


        binding = DataBindingUtil.setContentView(this, R.layout.payment_paypal)


        loginViewModel = ViewModelProvider(this,viewModelFactory).get(LoginViewModel::class.java)

        // Untyped lookup on every API level. The later plan!! reads throw if the extra is missing.
        this.plan = intent.getParcelableExtra("payment")

        // This class does not override onBackPressed, so the button only closes the screen and
        // opens no other screen.
        binding!!.backButton.setOnClickListener(OnClickListener {
            onBackPressed()
        })

        // Same rule as elsewhere: both settings must be non-empty, and the currency text must
        // exactly name a CurrencyCode constant or valueOf throws.
        if(settingsProvider.getSettings().getPaypalClientId() != null && !settingsProvider.getSettings().getPaypalClientId().isEmpty()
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



        AppUtils.configureWindow(this,true, DEFAULT_VALUE)
        AppUtils.applyScreenSettings(this)


        binding!!.paypalButton.setVisibility(GONE)

        // The order has one purchase unit, with the plan price as USD text and the plan id as the
        // reference, and it is captured immediately on approval.
        binding!!.paypalButton.setup(
            createOrder =
            CreateOrder { createOrderActions ->

                val purchaseUnit =
                    PurchaseUnit(
                        amount = Amount(currencyCode = CurrencyCode.USD, value = plan!!.getPrice().toString()),
                        referenceId = this.plan!!.getId().toString()
                    )

                val order =
                    Order(intent = OrderIntent.CAPTURE, appContext = AppContext(userAction = UserAction.PAY_NOW), purchaseUnitList = listOf(purchaseUnit))

                createOrderActions.create(order)


            },
            onApprove =
            OnApprove { approval ->

                approval.orderActions.capture { captureOrderResult ->

                    loginViewModel!!.processPayment(captureOrderResult.toJson().toString(), plan!!.getId().toString(),plan!!.getPrice(),plan!!.getName(),plan!!.getRenewalDays()).observe(this@PaymentPaypal,
                        Observer {
                            // A null or empty answer changes nothing, so the screen stays as it
                            // is. An exception while opening PaymentDetails is caught and ignored.
                            if(!it.isNullOrEmpty()){
                                try{
                                    val intent = Intent(this,PaymentDetails::class.java)
                                    startActivity(intent)
                                    finish()


                                }
                                catch (error : Exception){}
                            }
                            else{

                            }

                        })


                }


            }
        )

        // Fires the button's click handling in code while the button stays hidden, so the checkout
        // wired by setup starts without a tap. This call has to come after setup.
        binding!!.paypalButton.performClick()

    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases view references; the observers are bound to this lifecycle and stop after
        // destroy.
        binding = null
    }

}
