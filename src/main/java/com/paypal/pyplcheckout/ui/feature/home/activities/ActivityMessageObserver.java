/*
 * Handles three LiveData streams by kind. Kind 0 passes a Boolean to PYPLHomeActivity.K, 1 writes
 * a credits count into CastDetailsActivity, and any other kind moves PasswordForget between its
 * email and code steps.
 */
package com.paypal.pyplcheckout.ui.feature.home.activities;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.network.RequestResult;

import com.norviro.norviro.ui.casts.CastDetailsActivity;
import com.norviro.norviro.ui.login.PasswordForget;

public final class ActivityMessageObserver implements Observer {
    public final int kind;
    public final AppCompatActivity target;

    public ActivityMessageObserver(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.target = appCompatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                PYPLHomeActivity.K((PYPLHomeActivity) this.target, booleanValue);
                return;
            case 1:
                ((CastDetailsActivity) this.target).getBinding().creditsCountText.setText("(" + ((String) obj) + ")");
                return;
            default:
                RequestResult requestResult = (RequestResult) obj;
                int i2 = PasswordForget.initMarker;
                PasswordForget passwordForget = (PasswordForget) this.target;
                passwordForget.getClass();
                // Success advances from the email step to the code step.
                if (requestResult.status == RequestResult.RequestStatus.SUCCESS) {
                    passwordForget.binding.emailLayout.setVisibility(8);
                    passwordForget.binding.codeLayout.setVisibility(0);
                    passwordForget.binding.progressBar.setVisibility(8);
                    return;
                }
                // Every non-SUCCESS status is reported as no matching email, and the email step is
                // shown again for another try.
                Toast.makeText(passwordForget, "No Email Match was found", 0).show();
                passwordForget.binding.progressBar.setVisibility(8);
                passwordForget.binding.emailLayout.setVisibility(0);
                return;
        }
    }
}
