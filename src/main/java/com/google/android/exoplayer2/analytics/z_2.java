/*
 * Holds an event time and a Metadata object so that ListenerSet can deliver them later to each
 * AnalyticsListener's onMetadata.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final class z_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final Metadata c;

    public z_2(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        this.b = eventTime;
        this.c = metadata;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast assumes ListenerSet only passes AnalyticsListener instances; any other object
        // throws ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onMetadata(this.b, this.c);
    }
}
