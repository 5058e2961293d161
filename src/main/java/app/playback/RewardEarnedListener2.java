/*
 * Loads the episode that a Google rewarded ad was gating once the user earns the reward. A type of
 * "serie" loads a series episode with the stored season. Any other type goes to the anime loader,
 * which takes no season.
 */
package app.playback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;
    public final LatestEpisodes episode;
    public final int season;

    public RewardEarnedListener2(EpisodesAdapter.EpisodeViewHolder owner, String type, LatestEpisodes episode, int season) {
        this.owner = owner;
        this.type = type;
        this.episode = episode;
        this.season = season;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodesAdapter.EpisodeViewHolder outerHolder = this.owner;
        // equals is called on type, so type must not be null.
        if (this.type.equals("serie")) {
            outerHolder.loadSerieEpisode(this.episode, this.season);
        } else {
            outerHolder.loadAnimeEpisode(this.episode);
        }
    }
}
