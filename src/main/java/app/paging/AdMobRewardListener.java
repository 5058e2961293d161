package app.paging;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.playback.EpisodeAdapter;

/**
 * The AdMob reward of the watch-ads-to-unlock dialog of a latest episode: once earned, the
 * episode's streams are fetched for its row.
 */
public final class AdMobRewardListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;

    public AdMobRewardListener(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        owner.loadEpisode(episode);
    }
}
