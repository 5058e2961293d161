// Stand-in for ExoPlayer's com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.analytics;

import android.os.SystemClock;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/** Collects a player's events and sends them, with their time, to the analytics listeners. */
public class DefaultAnalyticsCollector {
    public final ListenerSet<AnalyticsListener> h = new ListenerSet<>();
    private final Player player;

    public DefaultAnalyticsCollector(Player player) {
        this.player = player;
    }

    public void addListener(AnalyticsListener listener) {
        h.add(listener);
    }

    public void removeListener(AnalyticsListener listener) {
        h.remove(listener);
    }

    /** The event time of now, at the player's current position. */
    public final AnalyticsListener.EventTime Z() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), player == null ? 0 : player.getCurrentPosition());
    }

    /** Sends an event to the listeners. */
    public final void e0(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        h.sendEvent(eventFlag, event);
    }

    /** Tells the listeners the player was released, then releases them. */
    public void release() {
        h.d();
    }
}
