/*
 * Listens to rewarded-video events for one episode screen and starts that screen's episode once
 * the ad closes. Only onAdClosed acts. It calls playEpisode with the stored LatestEpisodes whether
 * or not onAdRewarded fired, and the other callbacks, including a failed show, do nothing.
 */
package app.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeRewardedAdListener implements LevelPlayRewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeRewardedAdListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    /**
     * Playback starts on close without checking whether the reward was earned.
     */
    @Override
    public final void onAdClosed(AdInfo adInfo) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes latestEpisodes = this.episode;
        episodeDetailsActivity.playEpisode(latestEpisodes);
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

}
