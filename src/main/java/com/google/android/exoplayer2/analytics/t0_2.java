/*
 * Static helper that sets the audio sample rate on a TrackChangeEvent builder; method a has an
 * empty body.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class t0_2 {
    public static void a() {
    }

    public static void b(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }
}
