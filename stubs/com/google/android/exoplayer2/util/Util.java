// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.Util (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.util;

/** Small helpers. */
public final class Util {
    private Util() {
    }

    /** Constrains a value to the range [min, max]. */
    public static long l(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
