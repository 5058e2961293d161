// Stand-in for Firebase's com.google.firebase.FirebaseException (not served).
package com.google.firebase;

/** A failure reported by a Firebase service. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
