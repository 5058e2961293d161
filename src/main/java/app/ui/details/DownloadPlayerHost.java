/*
 * ironSource LevelPlay rewarded-video listener that carries one movie and a flag choosing between
 * playback and the downloads list. onAdRewarded is the one callback that acts: it passes the movie
 * to the activity, which either plays it or lists its downloads. Nothing in this listener requests
 * another ad.
 */
package app.ui.details;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's ironSource rewarded listener: once the reward is granted it plays the movie
 * (autoPlay) or offers its downloads; a failed or closed ad does nothing.
 */
public final class DownloadPlayerHost implements LevelPlayRewardedVideoListener {
    public final MovieDetailsActivity activity;
    public final boolean autoPlay;
    public final Media media;

    public DownloadPlayerHost(MovieDetailsActivity activity, boolean autoPlay, Media media) {
        this.activity = activity;
        this.autoPlay = autoPlay;
        this.media = media;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    /**
     * The action depends on the reward grant alone, not on the ad closing, so a user who quits
     * before earning the reward stays on the details screen.
     */
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // When autoPlay is true the movie goes to playMovie; otherwise its downloads are listed.
        if (autoPlay) {
            activity.playMovie(media);
        } else {
            activity.showDownloadsList(media);
        }
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
