// Stand-in for Play services' com.google.android.instantapps.InstantApps (Play services Instant Apps, not served).
package com.google.android.instantapps;

import android.content.Context;

/** Whether the app runs as an instant app. */
public final class InstantApps {
    private InstantApps() {
    }

    /** This app is always installed, never launched as an instant app. */
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
