package androidx.activity;

import android.util.Log;
import android.widget.Toast;

import widget.StyledToast;

/**
 * The home screen's ended-subscription notice could not be shown (Android 7.1's bad window
 * token): the failure is logged and the screen goes on to the splash screen as usual.
 */
public final class b_2 implements StyledToast.BadTokenListener {
    @Override
    public final void onBadTokenCaught(Toast toast) {
        Log.w("HomeFragment", "subscription notice not shown: bad window token");
    }
}
