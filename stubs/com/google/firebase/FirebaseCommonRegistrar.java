// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar (not served).
package com.google.firebase;

/** Helpers of Firebase's platform info. */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Makes a value safe for a user-agent entry: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
