/*
 * In onCreate the send button gets an e_2 listener built with this activity and the value 2.
 * Firebase reports back through the single VerificationCallbacks instance kept in
 * verificationCallbacks. onCodeSent stores the verification id and resend token on the activity,
 * shows the resend button, and starts the countdown kept in countdownTimer, which onDestroy
 * cancels. Each callback hides the progress bar and writes its result to statusText.
 */
package com.norviro.norviro.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.norviro.norviro.R;
import com.renlarix.sdk.mraid.e_2;

import javax.inject.Inject;

import app.databinding.ActivityPhoneAuthBinding;
import app.managers.ActionListener;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaListViewModel;
import app.ui.clicks.ActionClickListener;
import dagger.android.AndroidInjection;

/**
 * Sign-in with a phone number: the number (country code and digits) goes to Firebase's phone
 * verification, which sends a code; the code may be sent again once the countdown has run out.
 */
public class PhoneAuthActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /** How long a sent code blocks sending another, in milliseconds. */
    public static final long RESEND_DELAY_MS = 60_000L;

    @Inject
    public MediaListViewModel viewModel;
    @Inject
    public ActionListener authManager;
    @Inject
    public RegisterViewModel2 tokenManager;

    public ActivityPhoneAuthBinding binding;
    public FirebaseAuth firebaseAuth;
    /**
     * Built in onCreate after the binding, because its methods write to the binding's views.
     */
    public VerificationCallbacks verificationCallbacks;
    /**
     * Null until the first onCodeSent; each later code replaces it.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;
    /**
     * Firebase's id for the code sent last; it is null before any code is sent.
     */
    public String verificationId;
    /**
     * The running resend countdown; it is null before a code is sent, after the timer finishes,
     * and after onDestroy.
     */
    public CountDownTimer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAuth = FirebaseAuth.getInstance();
        verificationCallbacks = new VerificationCallbacks(this);
        binding.sendButton.setOnClickListener(new e_2(this, 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to the views of a destroyed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /** The number as it is sent: the country code followed by the digits. */
    public String phoneNumber() {
        // No separator or plus sign is added, so the country-code field must supply the plus. For
        // example, "+1" and "5550100" give "+15550100".
        return binding.countryCode.getText().toString() + binding.phoneNumber.getText().toString();
    }

    /** Told by Firebase how the verification of the number goes. */
    public static class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            activity.binding.progressBar.setVisibility(View.GONE);
            // With instant verification Firebase may give no SMS code. getSmsCode then returns
            // null, and the status text is emptied.
            activity.binding.statusText.setText(credential.getSmsCode());
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            activity.binding.progressBar.setVisibility(View.GONE);
            // The message stays in statusText after the long toast has gone.
            activity.binding.statusText.setText(e.getMessage());
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            activity.binding.progressBar.setVisibility(View.GONE);
            // Both values are replaced by every new code, so only the latest pair is kept.
            activity.verificationId = verificationId;
            activity.resendToken = token;
            // The resend button becomes visible only after a first code has been sent.
            activity.binding.resendButton.setVisibility(View.VISIBLE);
            // phoneNumber() is read now and passed as a fixed string, so editing the fields later
            // does not change the number a resend uses.
            activity.binding.resendButton.setOnClickListener(new ActionClickListener(3, activity, activity.phoneNumber()));
            // Sending again is refused (countdown_wait) until the timer has run out.
            activity.countdownTimer = new CountDownTimer(RESEND_DELAY_MS, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down to whole seconds. The first tick comes almost
                    // at once with just under 60000 ms left, which shows "(59)".
                    activity.binding.statusText.setText(activity.getString(R.string.countdown_wait)
                            + " (" + millisUntilFinished / 1000L + ")");
                }

                @Override
                public void onFinish() {
                    // The timer clears its own reference, so onDestroy does not cancel a timer
                    // that has already finished. The wait message is also emptied.
                    activity.countdownTimer = null;
                    activity.binding.statusText.setText("");
                }
            }.start();
        }
    }
}
