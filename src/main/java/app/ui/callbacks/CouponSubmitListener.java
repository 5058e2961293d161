/*
 * Submits the coupon typed into a dialog's text field, together with the current user's ID, from
 * the settings screen. The request is subscribed on the IO scheduler, and its result is observed
 * on the main thread by an auth observer that also holds the dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CouponSubmitListener implements View.OnClickListener {

    public final SettingsActivity settings;

    public final Dialog dialog;

    public final EditText couponInput;

    public CouponSubmitListener(SettingsActivity settings, Dialog dialog, EditText couponInput) {
        this.settings = settings;
        this.dialog = dialog;
        this.couponInput = couponInput;
    }

    @Override
    public void onClick(View v) {
        {
            SettingsActivity activity = this.settings;

            String coupon = couponInput.getText().toString();
            // An empty field only shows a toast and sends nothing; text made only of spaces is not
            // empty and is sent as it is.
            if (coupon.isEmpty()) {
                Toast.makeText(activity.getApplicationContext(), R.string.please_enter_a_coupon_code_before_coutinue, Toast.LENGTH_SHORT).show();
            } else {
                // The user ID comes from the billing state's user info, so that info must be
                // present when the button is pressed.
                activity.repository.api.applyCoupon(coupon, String.valueOf(activity.billingState.getUserInfo().getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthObserver(activity, dialog));
            }

        }
    }
}
