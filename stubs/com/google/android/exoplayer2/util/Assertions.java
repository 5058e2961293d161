// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.Assertions (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.util;

/** Argument checks. */
public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
