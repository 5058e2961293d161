/*
 * When the user earns the reward of a rewarded ad, passes the stored episode and adapter position
 * to the holder's fetchWatchHistory.
 */
package app.playback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

/** Continues with the episode once the rewarded ad has been watched. */
public final class RewardAdListener implements OnUserEarnedRewardListener {

    public final EpisodeAdapter.EpisodeViewHolder presenter;
    public final LatestEpisodes episode;
    public final int position;

    public RewardAdListener(EpisodeAdapter.EpisodeViewHolder presenter, LatestEpisodes episode, int position) {
        this.presenter = presenter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Runs only from the earned-reward callback; the type and amount of the reward item are
        // ignored.
        presenter.fetchWatchHistory(episode, position);
    }
}
