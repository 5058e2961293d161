// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInClient (not served).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A Google sign-in client. It signs nobody in, so signing out has nothing to end and succeeds. */
public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public GoogleSignInOptions getOptions() {
        return options;
    }

    /**
     * The intent of the Google account picker. No app here answers it, so the sign-in it starts
     * ends without an account.
     */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
