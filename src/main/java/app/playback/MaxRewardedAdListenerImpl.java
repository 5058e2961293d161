/*
 * Ties a rewarded ad to one episode row. It continues to that episode only after the video
 * completes, by calling fetchWatchHistory on the holder with the stored episode and position.
 * Every other callback, including load and display failures, has an empty body and never reaches
 * fetchWatchHistory.
 */
package app.playback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class MaxRewardedAdListenerImpl implements MaxRewardedAdListener {
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final LatestEpisodes episode;
    public final int position;

    public MaxRewardedAdListenerImpl(EpisodeAdapter.EpisodeViewHolder parent, LatestEpisodes episode, int position) {
        this.parent = parent;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {}

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}

    @Override
    public final void onAdDisplayed(MaxAd ad) {}

    @Override
    public final void onAdHidden(MaxAd ad) {}

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public final void onAdLoaded(MaxAd ad) {}

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Video completion, not onUserRewarded, triggers the continuation, and the reward object
        // itself is ignored.
        parent.fetchWatchHistory(this.episode, this.position);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {}

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {}
}
