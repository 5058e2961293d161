/*
 * Static helper that sets a TrackChangeEvent builder's track state to the constant 0.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class y0_2 {
    public static void b(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
