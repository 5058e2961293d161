/*
 * AppLovin MAX rewarded listener bound to one movie and a play-or-download choice.
 * onRewardedVideoCompleted hands the movie to the activity and then reloads the activity's shared
 * maxRewardedAd. onUserRewarded is empty, so the action depends on the video finishing, not on the
 * reward callback. Every other callback, including the load and display failures, does nothing.
 */
package app.ui.details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's AppLovin rewarded listener: once the rewarded video is complete it plays the
 * movie (autoPlay) or offers its downloads, and loads the next rewarded ad.
 */
public final class EpisodeDialogHolder implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean autoPlay;
    public final Media media;

    public EpisodeDialogHolder(MovieDetailsActivity activity, boolean autoPlay, Media media) {
        this.activity = activity;
        this.autoPlay = autoPlay;
        this.media = media;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        if (autoPlay) {
            activity.playMovie(media);
        } else {
            activity.showDownloadsList(media);
        }
        // The reload runs after the navigation call, so the next rewarded ad is requested while
        // playback or the downloads list is opening.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    /**
     * A display failure runs nothing here: the movie is not opened and no new ad is requested.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
