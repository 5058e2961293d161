// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.Log (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.util;

/** ExoPlayer's logger: writes to the Android log. */
public final class Log {
    private Log() {
    }

    /** Logs a debug message. */
    public static void b(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** Logs an info message. */
    public static void f(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
