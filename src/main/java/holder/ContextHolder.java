package holder;

import android.content.Context;

/**
 * The application context, kept for code that has none of its own. The Application sets it only
 * when the settings' context holder flag is 1; otherwise it stays null.
 */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
