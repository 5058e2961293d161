package systemfacade;

import android.content.Context;

/** The system information the app reads through its application context. */
public final class SystemInfo {
    public final Context context;

    public SystemInfo(Context context) {
        this.context = context;
    }
}
