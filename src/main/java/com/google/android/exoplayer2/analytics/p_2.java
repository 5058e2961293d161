/*
 * Packages an event time and an int so ListenerSet can later deliver them to each registered
 * AnalyticsListener, calling i0 with both stored values.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public p_2(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        this.b = eventTime;
        this.c = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast assumes ListenerSet only passes AnalyticsListener instances; any other object
        // throws ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.i0(this.b, this.c);
    }
}
