/*
 * Click listener whose kind picks the action taken on target when a view is clicked. Kinds 0 and 1
 * forward the view to static handlers. The remaining kinds open the splash screen, hide an ad
 * container or start Google sign-in.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.payment.PaymentDetails;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;

// Listener compartido: "kind" elige la acción que se aplica sobre "target".
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OtpPhoneFragment.p((OtpPhoneFragment) target, view);
                return;
            case 1:
                PayPalAddressBookInfoView.e((PayPalAddressBookInfoView) target, view);
                return;
            case 2:
                int i = PaymentDetails.PAYMENT_STATE;
                PaymentDetails paymentDetails = (PaymentDetails) target;
                // Starting SplashActivity and then finishing PaymentDetails removes the payment
                // screen from the back stack.
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                paymentDetails.finish();
                return;
            case 3:
                // 8 is View.GONE, so the ad container is hidden and takes no layout space.
                int i2 = EasyPlexMainPlayer.FLAG_NONE;
                ((EasyPlexMainPlayer) target).binding.adContainer.setVisibility(8);
                return;
            default:
                int i3 = LoginActivity.LOGIN_STATE;
                com.norviro.norviro.ui.login.LoginActivity loginActivity =
                        (com.norviro.norviro.ui.login.LoginActivity) target;
                // Request code 9002 identifies this sign-in result when it returns to the
                // activity's onActivityResult, so any handling there must use the same number.
                loginActivity.startActivityForResult(
                        loginActivity.googleSignInClient.getSignInIntent(),
                        9002
                );
        }
    }


    public b_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
