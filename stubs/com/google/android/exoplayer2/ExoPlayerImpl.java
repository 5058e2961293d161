// Stand-in for ExoPlayer's player (ExoPlayer 2.19, not served): keeps the state, plays and renders nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain player. It keeps what it is given (the media item, the position sought to, play or
 * pause, the speed) and tells its listeners of each change. Nothing is loaded, decoded or drawn:
 * the duration is unknown (TIME_UNSET) and the position moves only when sought.
 */
final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final List<Player.Listener> listeners = new ArrayList<>();
    private final DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(this);

    private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private boolean released;

    ExoPlayerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(Player.Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsCollector.addListener(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsCollector.removeListener(listener);
    }

    @Override
    public void s(MediaSource mediaSource, boolean resetPosition) {
        this.mediaItem = mediaSource == null ? null : mediaSource.getMediaItem();
        if (resetPosition) {
            this.positionMs = 0;
        }
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            listener.onMediaItemTransition(mediaItem, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        // The state drops back to idle, so a prepared player must be prepared again; the real
        // player keeps its prepared state and loads the new source.
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public int G() {
        return 0;
    }

    /** Nothing is loaded, so there are no tracks. */
    @Override
    public Tracks h() {
        return Tracks.EMPTY;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    private com.google.android.exoplayer2.trackselection.TrackSelectionParameters trackSelectionParameters =
            com.google.android.exoplayer2.trackselection.TrackSelectionParameters.DEFAULT;

    @Override
    public com.google.android.exoplayer2.trackselection.TrackSelectionParameters k() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters) {
        trackSelectionParameters = parameters;
    }

    /** Nothing is loaded: a player with an item is ready at once, one without stays idle. */
    @Override
    public void c() {
        // Goes straight to READY; the real player passes through BUFFERING while it loads the
        // media.
        setPlaybackState(mediaItem == null ? STATE_IDLE : STATE_READY);
    }

    private void setPlaybackState(int state) {
        if (state == playbackState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        playbackState = state;
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStateChanged(state);
        }
        final AnalyticsListener.EventTime eventTime = analyticsCollector.Z();
        analyticsCollector.e0(eventTime, AnalyticsListener.EVENT_PLAYBACK_STATE_CHANGED,
                listener -> listener.onPlaybackStateChanged(eventTime, state));
        tellIsPlaying(wasPlaying);
    }

    /** Stops playback: the player goes idle and keeps its item and position. */
    @Override
    public void stop() {
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        playWhenReady = play;
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayWhenReadyChanged(play, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        final AnalyticsListener.EventTime eventTime = analyticsCollector.Z();
        analyticsCollector.e0(eventTime, AnalyticsListener.EVENT_PLAY_WHEN_READY_CHANGED,
                listener -> listener.onPlayWhenReadyChanged(eventTime, play, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        tellIsPlaying(wasPlaying);
    }

    private void tellIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Player.Listener listener : new ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        // Playback suppression is not considered here, unlike the real player, which also requires
        // that no suppression reason is set.
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void seekTo(long position) {
        PositionInfo oldPosition = new PositionInfo(mediaItem, positionMs);
        positionMs = Math.max(0, position);
        PositionInfo newPosition = new PositionInfo(mediaItem, positionMs);
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            listener.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_SEEK);
        }
        final AnalyticsListener.EventTime eventTime = analyticsCollector.Z();
        analyticsCollector.e0(eventTime, AnalyticsListener.EVENT_POSITION_DISCONTINUITY,
                listener -> listener.P(DISCONTINUITY_REASON_SEEK, oldPosition, newPosition, eventTime));
    }

    @Override
    public long getCurrentPosition() {
        // The position never advances during playback here, unlike the real player, where it grows
        // as media plays.
        return positionMs;
    }

    @Override
    public long getDuration() {
        // Always unknown here; the real player gives the media's duration once it is known.
        return TIME_UNSET;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.playbackParameters = parameters == null ? PlaybackParameters.DEFAULT : parameters;
        // Listeners are told on every call, even when the parameters are unchanged; the real
        // player returns early on equal parameters.
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        playWhenReady = false;
        playbackState = STATE_IDLE;
        listeners.clear();
        analyticsCollector.release();
    }
}
