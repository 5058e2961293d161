/*
 * Static helper that sets the stream type on a PlaybackMetrics builder in place.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class s1_2 {
    public static void b(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }
}
