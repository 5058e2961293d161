/*
 * Static factory that returns a new, empty NetworkEvent builder for the caller to fill in.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.NetworkEvent;

public final class x1_2 {
    public static NetworkEvent.Builder a() {
        return new NetworkEvent.Builder();
    }
}
