/*
 * Declares the requests that the player's controls and controller send to the player screen. They
 * cover loading lists, details and subtitles, showing menus and layouts, and reporting playback
 * events such as start, finish, progress, playlist and ad state.
 */
package playerui;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import model.MediaIntentFactory;
import playlist.MediaPlaylist;

/**
 * What the player's controls and controller ask of the player screen.
 */
public interface PlayerDialogs {
    void onLoadGenres();

    void onPlayNextEpisode();

    void onCheckMediaType(String channelName);

    void onMediaStarted(MediaIntentFactory media);

    void onShowPlayerOptions();

    void onRestartPlayback();

    void onLoadRelated();

    void onClearSubtitleText();

    void onMediaFinished(MediaIntentFactory media);

    void onLoadMediaDetails();

    void onLoadSubtitles();

    void onRetry();

    void onAutoPlaySwitch(boolean autoPlay);

    void onSetMediaTitle(String title);

    void onSkipIntro();

    void onShowTracksSelection();

    void onPlaylistLoaded(MediaPlaylist playlist);

    void onShowOptionsLayout();

    /**
     * Reports how far the given item has played, in milliseconds.
     */
    void onProgressChanged(MediaIntentFactory media, long playbackPositionMs);

    void onShowPlaybackSpeed();

    void onLoadResumeAndSubtitles();

    /**
     * Passes on ExoPlayer's ad playback state, which holds the ad groups and their positions in
     * the content.
     */
    void onAdPlaybackState(AdPlaybackState state);
}
