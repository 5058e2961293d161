// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthOptions (not served).
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/** What a phone number verification is made with. */
public class PhoneAuthOptions {
    private final FirebaseAuth auth;
    private final String phoneNumber;
    private final Long timeoutInSeconds;
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    private final Activity activity;
    private final PhoneAuthProvider.ForceResendingToken forceResendingToken;

    PhoneAuthOptions(Builder builder) {
        this.auth = builder.a;
        this.phoneNumber = builder.b;
        this.timeoutInSeconds = builder.c;
        this.callbacks = builder.d;
        this.activity = builder.f;
        this.forceResendingToken = builder.g;
    }

    public FirebaseAuth getFirebaseAuth() {
        return auth;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Long getTimeoutInSeconds() {
        return timeoutInSeconds;
    }

    public PhoneAuthProvider.OnVerificationStateChangedCallbacks getCallbacks() {
        return callbacks;
    }

    public Activity getActivity() {
        return activity;
    }

    public PhoneAuthProvider.ForceResendingToken getForceResendingToken() {
        return forceResendingToken;
    }

    /** Builds the options; its fields can be set directly or through the setters. */
    public static final class Builder {
        public final FirebaseAuth a;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
            if (auth == null) {
                throw new NullPointerException("null reference");
            }
            this.a = auth;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.b = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.c = TimeUnit.SECONDS.convert(timeout, unit);
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.d = callbacks;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.f = activity;
            return this;
        }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            this.g = token;
            return this;
        }

        /** Builds the options; the number, timeout and callbacks must be set. */
        public PhoneAuthOptions a() {
            // Only a null number is refused here, so an empty one passes, unlike Firebase's build,
            // which refuses an empty number.
            if (b == null) {
                throw new NullPointerException("You must specify a phone number.");
            }
            if (c == null) {
                throw new NullPointerException("You must specify an auto-retrieval timeout.");
            }
            if (d == null) {
                throw new NullPointerException("You must specify callbacks on your PhoneAuthOptions.");
            }
            return new PhoneAuthOptions(this);
        }

        public PhoneAuthOptions build() {
            return a();
        }
    }
}
