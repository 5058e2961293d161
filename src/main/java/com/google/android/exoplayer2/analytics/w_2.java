/*
 * Captures an int, two PositionInfo values and an EventTime so that ListenerSet can replay a
 * position discontinuity on each AnalyticsListener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class w_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final Player.PositionInfo d;
    public final Player.PositionInfo f;

    /**
     * The constructor takes the EventTime last but stores it in b, so argument order differs from
     * field order.
     */
    public w_2(int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, AnalyticsListener.EventTime eventTime) {
        this.b = eventTime;
        this.c = i;
        this.d = positionInfo;
        this.f = positionInfo2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // The no-argument onPositionDiscontinuity runs first and P second, so each listener sees
        // both calls in that order.
        analyticsListener.onPositionDiscontinuity();
        analyticsListener.P(this.c, this.d, this.f, this.b);
    }
}
