/*
 * Starts a chosen episode once an AppLovin MAX rewarded video reports that it completed. A type of
 * "serie" starts a series episode at the stored position; any other type starts an anime episode
 * without it. The reward callback and every other event are empty. This makes completion of the
 * video, not the reward grant, the trigger.
 */
package app.playback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;
    public final LatestEpisodes episodes;
    public final int position;

    public MaxRewardedListener(EpisodesAdapter.EpisodeViewHolder owner,
                               String type,
                               LatestEpisodes episodes,
                               int position) {
        this.owner = owner;
        this.type = type;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        String str = this.type;
        EpisodesAdapter.EpisodeViewHolder owner = this.owner;
        LatestEpisodes latestEpisodes = this.episodes;
        int i = this.position;
        // The match is case-sensitive, and a null type throws NullPointerException.
        if (str.equals("serie")) {
            owner.startSerieEpisode(latestEpisodes, i);
            return;
        }
        owner.startAnimeEpisode(latestEpisodes);
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
