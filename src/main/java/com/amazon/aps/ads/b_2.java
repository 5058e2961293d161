package com.amazon.aps.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

/**
 * AdMob reward listener of the episode screen's rewarded unlock: once the reward is earned the
 * episode's stream starts, as the other networks' listeners do.
 */
public final class b_2 implements OnUserEarnedRewardListener {
    public final EpisodeDetailsActivity c;
    public final LatestEpisodes d;

    public b_2(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.c = activity;
        this.d = episode;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.c.playEpisode(this.d);
    }
}
