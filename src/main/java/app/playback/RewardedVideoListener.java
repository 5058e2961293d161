/*
 * Reacts to IronSource LevelPlay rewarded-video events for one episode row. Only the reward
 * callback does any work, and the others are left empty. When the reward is earned, the row's
 * holder fetches watch history for the stored episode and position. A new rewarded video is then
 * requested, so an ad can be ready for the next request.
 */
package app.playback;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class RewardedVideoListener implements LevelPlayRewardedVideoListener {
    
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final int position;
    public final LatestEpisodes episode;

    /**
     * The position is captured here and not re-read, so it refers to the row as it was when the
     * listener was built.
     */
    public RewardedVideoListener(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int i) {
        this.holder = holder;
        this.episode = episode;
        this.position = i;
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
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Runs only on a granted reward; closing the ad or a failed show never reaches this call.
        holder.fetchWatchHistory(episode, position);
        // Reloads after each reward, so each rewarded ad shown is followed by a fresh load.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }
}
