/*
 * Static factory that returns a new, empty PlaybackErrorEvent builder for the caller to fill in.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackErrorEvent;

public final class v1_2 {
    public static PlaybackErrorEvent.Builder a() {
        return new PlaybackErrorEvent.Builder();
    }
}
