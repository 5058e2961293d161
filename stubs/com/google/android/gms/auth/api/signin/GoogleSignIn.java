// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignIn (not served).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

/** Google sign-in: it signs nobody in. */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
