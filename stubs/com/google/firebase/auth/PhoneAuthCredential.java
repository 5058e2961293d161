// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthCredential (not served).
package com.google.firebase.auth;

/** The credential of a verified phone number: a verification id and its SMS code. */
public class PhoneAuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }
}
