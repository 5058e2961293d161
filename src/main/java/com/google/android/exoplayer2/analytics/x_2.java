/*
 * Captures an event time and an int at construction so ListenerSet can replay them later, passing
 * both to e0 on each AnalyticsListener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class x_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public x_2(AnalyticsListener.EventTime eventTime, int i) {
        this.b = eventTime;
        this.c = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.e0(this.b, this.c);
    }
}
