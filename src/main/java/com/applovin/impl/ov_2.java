package com.applovin.impl;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * The player-released event (1028) that the analytics collector sends when its player is
 * released: each listener hears it with the one event time read before sending.
 */
public final class ov_2 implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime b;

    public ov_2(AnalyticsListener.EventTime eventTime) {
        this.b = eventTime;
    }

    @Override
    public final void invoke(AnalyticsListener listener) {
        listener.onPlayerReleased(this.b);
    }
}
