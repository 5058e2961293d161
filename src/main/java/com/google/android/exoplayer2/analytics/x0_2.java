/*
 * Static helper that sets the video frame rate on a TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class x0_2 {
    public static void d(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }
}
