package androidx.datastore.preferences.protobuf;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the Google sign-out on logout. Logout clears the local data without
 * waiting for it, so the outcome needs nothing more.
 */
public final class l0_2 implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
    }
}
