/*
 * Routes a view click to one of five screen-specific handlers, chosen by the code passed at
 * construction, with target cast to the screen that handler needs. Code 0 delegates to the ad
 * renderer, 1 leaves the PayPal screen for the splash screen, 2 starts Firebase phone
 * verification, 3 opens an external link, and any other code runs the password-reset request.
 */
package com.renlarix.sdk.mraid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.norviro.norviro.ui.login.PasswordForget;
import com.norviro.norviro.ui.payment.PaymentPaypal;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.norviro.norviro.ui.users.PhoneAuthActivity;
import com.paypal.pyplcheckout.ui.feature.home.activities.ActivityMessageObserver;

import app.media.viewmodel.VideoCallback;
import app.media.viewmodel.MediaListViewModel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.home.HomeFragment;

/* Shared click listener; actionType selects which screen's handler runs on target. */
public final class e_2 implements View.OnClickListener {
    /**
     * Must be the type the action code expects, since each branch casts it and a mismatch throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * Only 0 to 3 have dedicated branches, so any other value, such as 4 or -1, runs the
     * PasswordForget branch.
     */
    public final int actionType;

    public e_2(Object target, int i) {
        this.actionType = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                MraidAdRenderer.c((MraidAdRenderer) this.target, view);
                return;
            case 1:
                int i = PaymentPaypal.DEFAULT_VALUE;
                PaymentPaypal paypal = (PaymentPaypal) this.target;
                paypal.getClass();
                Intent intent = new Intent(paypal, SplashActivity.class);
                paypal.startActivity(intent);
                // Finishing removes the payment screen from the back stack, so Back from the
                // splash screen does not return to it.
                paypal.finish();
                return;
            case 2:
                int authValue = PhoneAuthActivity.DEFAULT_VALUE;
                PhoneAuthActivity activity = (PhoneAuthActivity) this.target;
                // Joins the two fields with no separator, so a country code of "+1" and a number
                // of "5551234" give "+15551234".
                String str = activity.binding.countryCode.getText().toString() + activity.binding.phoneNumber.getText().toString();
                // Only the number field is checked, so an empty country code still reaches
                // verification.
                if (!activity.binding.phoneNumber.getText().toString().isEmpty()) {
                    Toast.makeText(activity, str, 0).show();
                    // A fresh callbacks object is created on each click and stored on the activity
                    // before it is handed to the builder.
                    activity.verificationCallbacks = new PhoneAuthActivity.VerificationCallbacks(activity);
                    FirebaseAuth h = activity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(h);
                    builder.b = str;
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Converting 60 seconds into seconds leaves it unchanged, so the builder gets
                    // 60.
                    builder.c = unit.convert(60L, unit);
                    builder.f = activity;
                    builder.d = activity.verificationCallbacks;
                    PhoneAuthOptions options = builder.a();
                    Preconditions.checkNotNull(options);
                    FirebaseAuth.i(options);
                    return;
                }
                Toast.makeText(activity, "Please complete the 9 digits numbers", 0).show();
                return;
            case 3:
                HomeFragment fragment = (HomeFragment) this.target;
                // trim makes a whitespace-only link count as empty, so both null and "  " fall
                // back to the string resource.
                if (fragment.settingsProvider.getSettings().getLinkUrl() == null || fragment.settingsProvider.getSettings().getLinkUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(com.norviro.norviro.R.string.yobex))));
                    return;
                } else {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when clicked.
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsProvider.getSettings().getLinkUrl())));
                    return;
                }
            default:
                PasswordForget forget = (PasswordForget) this.target;
                EditText editText = forget.binding.emailLayout.getEditText();
                // Fails fast with NullPointerException if the email layout has no EditText.
                Objects.requireNonNull(editText);
                String email = editText.getText().toString();
                // Clears the old error and validator state so validate() judges only the current
                // input.
                forget.binding.emailLayout.setError(null);
                forget.validator.clear();
                if (forget.validator.validate()) {
                    View currentFocus = forget.getCurrentFocus();
                    // getCurrentFocus is null when no view has focus, in which case hiding the
                    // keyboard is skipped.
                    if (currentFocus != null) {
                        ((InputMethodManager) forget.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // The form is swapped for the progress bar here and is not restored in this
                    // handler.
                    forget.binding.progressBar.setVisibility(View.VISIBLE);
                    forget.binding.formContainer.setVisibility(View.GONE);
                    MediaListViewModel mediaViewModel = forget.viewModel.mediaListViewModel;
                    Objects.requireNonNull(mediaViewModel);
                    MutableLiveData liveData = new MutableLiveData<>();
                    // The callback fills liveData when the request completes, and the observer
                    // bound to the screen's lifecycle reacts to it.
                    mediaViewModel.repository.forgotPassword(email).enqueue(new VideoCallback(liveData));
                    liveData.observe(forget, new ActivityMessageObserver(forget, 2));
                    return;
                }
                return;
        }
    }
}
