package com.norviro.norviro.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norviro.norviro.R;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2;

import app.managers.UserRepository;
import dagger.android.AndroidInjection;

/**
 * The screen a payment screen opens once the backend has confirmed a payment: it says so, and its
 * buttons start the app again from the splash, which reloads the user with the new plan.
 */
public class PaymentDetails extends AppCompatActivity {
    public static final int PAYMENT_STATE = 0;

    // Filled by PaymentDetailsMembersInjector.
    public UserRepository userRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_payment);
        findViewById(R.id.btn_start_watching).setOnClickListener(new b_2(this, 2));
        findViewById(R.id.bt_close).setOnClickListener(new b_2(this, 2));
    }
}
