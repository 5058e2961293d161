package cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

/**
 * Whether casting can be offered on this device: the Cast framework must hand out its shared
 * context. Screens register their cast listeners only when it does.
 */
public final class CastAvailability {
    private CastAvailability() {
    }

    public static boolean isAvailable(Context context) {
        try {
            return CastContext.getSharedInstance(context) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
