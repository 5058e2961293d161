/*
 * Zenvovel rewarded-ad listener, created for one movie together with a flag that chooses between
 * playback and the downloads list. Only the dismissal callback has an effect. The reward and
 * failure callbacks are empty, so the movie is routed onward whether or not the reward was earned.
 */
package app.ui.details;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/**
 * The movie screen's Zenvovel rewarded listener: on dismissal the next ad is requested, then the
 * movie plays (autoPlay) or its downloads are offered.
 */
public final class DownloadChoiceCallback implements RewardedAd.Listener {
    public final MovieDetailsActivity activity;
    /**
     * When true, dismissal leads to playMovie; when false, it leads to showDownloadsList.
     */
    public final boolean autoPlay;
    public final Media media;

    public DownloadChoiceCallback(MovieDetailsActivity activity, boolean autoPlay, Media media) {
        this.activity = activity;
        this.autoPlay = autoPlay;
        this.media = media;
    }

    @Override
    public void onRewardedLoaded(RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToLoad(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedShown(RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToShow(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedImpression(RewardedAd ad) {
    }

    @Override
    public void onRewardedClicked(RewardedAd ad) {
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
        // The activity's shared ad is asked to load again before the screen moves on, so the next
        // gated action can have an ad ready.
        activity.zenvovelRewardedAd.loadAd();
        if (autoPlay) {
            activity.playMovie(media);
        } else {
            activity.showDownloadsList(media);
        }
    }
}
