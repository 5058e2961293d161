/*
 * Waits for a LevelPlay rewarded ad to grant its reward, then starts the episode picked in an
 * episodes row. A type of "serie" starts a series episode at the stored position. Any other type
 * starts an anime episode, which takes no position. All other ad events, including failures and
 * closing, do nothing, so nothing plays unless the reward is granted.
 */
package app.playback;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class LevelPlayEpisodeRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;
    public final LatestEpisodes episodes;
    public final int position;

    public LevelPlayEpisodeRewardListener(EpisodesAdapter.EpisodeViewHolder owner,
                                          String type,
                                          LatestEpisodes episodes,
                                          int position) {
        this.owner = owner;
        this.type = type;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        String str = this.type;
        EpisodesAdapter.EpisodeViewHolder owner = this.owner;
        LatestEpisodes latestEpisodes = this.episodes;
        int i = this.position;
        // The comparison is case-sensitive, and a null type throws NullPointerException here.
        if (str.equals("serie")) {
            owner.startSerieEpisode(latestEpisodes, i);
            return;
        }
        // Reached for every type other than "serie", not only for anime.
        owner.startAnimeEpisode(latestEpisodes);
    }
}
