/*
 * Static helper that sets a track's language string on a TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class v0_2 {
    public static void c(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }
}
