/*
 * Static helper that sets the playback type code on a PlaybackMetrics builder in place.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class u1_2 {
    public static void b(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }
}
