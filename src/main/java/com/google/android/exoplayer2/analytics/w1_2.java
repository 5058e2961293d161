/*
 * Static factory that starts a TrackChangeEvent builder for the track type given as i.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class w1_2 {
    public static TrackChangeEvent.Builder a(int i) {
        return new TrackChangeEvent.Builder(i);
    }
}
