// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth (not served).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

/**
 * Firebase Auth. It signs nobody in: a phone number verification fails, as the auth service is
 * not there.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Starts verifying the options' phone number. The service is not there: the callbacks are
     * told, on the main thread, that the verification failed.
     */
    public static void i(final PhoneAuthOptions options) {
        final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.getCallbacks();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbacks.onVerificationFailed(new FirebaseException("The phone verification service is not available."));
            }
        });
    }
}
