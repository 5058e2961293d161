/*
 * Rewarded-video listener for the movie details screen. Only the finished event acts: it plays the
 * movie when autoPlay is set and otherwise shows the movie's download list. Load, show, failure,
 * click, close and expiry events do nothing.
 */
package app.ui.details;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's Appodeal rewarded callbacks: when the video is finished it plays the movie
 * (autoPlay) or offers its downloads; the other events do nothing.
 */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    /**
     * Fixed when the listener is built: true leads to playback, false to the downloads list.
     */
    public final boolean autoPlay;
    public final Media media;

    public AppodealRewardCallbacks(MovieDetailsActivity activity, boolean autoPlay, Media media) {
        this.activity = activity;
        this.autoPlay = autoPlay;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The reward amount and currency are ignored; finishing the video is enough to grant the
        // action.
        if (autoPlay) {
            activity.playMovie(media);
        } else {
            activity.showDownloadsList(media);
        }
    }

    /**
     * Closing before the end grants nothing, because only the finished callback acts.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
