/*
 * Stamps a fixed player version string onto a PlaybackMetrics builder and returns that builder so
 * calls can be chained.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class r1_2 {
    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.19.1");
    }
}
