// Stand-in for ExoPlayer's com.google.android.exoplayer2.analytics.AnalyticsListener (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Told of the player's events, each with the time it happened. Every method does nothing unless
 * overridden. Several keep the short names the app's code calls them by.
 */
public interface AnalyticsListener {
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_PLAYER_RELEASED = 1028;

    /** When an event happened: the elapsed real time and the playback position then. */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    default void onPlayerError(EventTime eventTime, PlaybackException error) {
    }

    default void onPositionDiscontinuity() {
    }

    /** A position discontinuity: its reason and the old and new positions. */
    default void P(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, EventTime eventTime) {
    }

    default void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    default void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    /** The media item changed, for the given reason. */
    default void i0(EventTime eventTime, int reason) {
    }

    default void w(EventTime eventTime, int value) {
    }

    default void j0(EventTime eventTime, int value) {
    }

    default void p(EventTime eventTime, int value) {
    }

    default void e0(EventTime eventTime, int value) {
    }

    default void m0(EventTime eventTime) {
    }

    default void e(EventTime eventTime) {
    }

    /** A decoder or renderer, named by the string, was released. */
    default void Z(EventTime eventTime, String name) {
    }

    /** The player was released. */
    default void onPlayerReleased(EventTime eventTime) {
    }
}
