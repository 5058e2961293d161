// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthProvider (not served).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** Phone number sign-in: its callbacks and resend token. */
public class PhoneAuthProvider {

    /** Lets a verification code be sent again. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /** Told how a phone number verification goes. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
