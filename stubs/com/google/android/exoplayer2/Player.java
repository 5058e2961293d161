// Stand-in for ExoPlayer's com.google.android.exoplayer2.Player (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

/** A media player: its item, state, position and duration, and its listeners. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int DISCONTINUITY_REASON_SEEK = 1;

    /** Where playback is: the media item and the position in it. */
    final class PositionInfo {
        public final MediaItem mediaItem;
        public final long positionMs;

        public PositionInfo(MediaItem mediaItem, long positionMs) {
            this.mediaItem = mediaItem;
            this.positionMs = positionMs;
        }
    }

    /** Told of each change of the player. */
    interface Listener {
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    MediaItem getCurrentMediaItem();

    /** The index of the current media item: 0, as a player holds one item at most. */
    int G();

    /** The tracks of the current media. */
    Tracks h();

    /** How the player chooses tracks. */
    com.google.android.exoplayer2.trackselection.TrackSelectionParameters k();

    /** Sets how the player chooses tracks. */
    void setTrackSelectionParameters(com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters);

    /** Prepares the player. */
    void c();

    void stop();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    /** Plays (play(): playWhenReady on). */
    default void z() {
        setPlayWhenReady(true);
    }

    boolean getPlayWhenReady();

    boolean isPlaying();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    void release();
}
