/*
 * Starts episode playback once the user earns the reward from a Google rewarded ad. With resume
 * true it plays the episode through the adapter at its row position; otherwise it uses the
 * controller's direct, no-download playback. This listener reacts only to an earned reward.
 */
package adlisteners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.norviro.norviro.data.model.episode.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final Episode episode;
    public final DetailsController.CommentAdapter commentAdapter;
    public final int position;
    public final boolean resume;

    public RewardEarnedListener(DetailsController.CommentAdapter commentAdapter, boolean z, Episode episode, int position) {
        this.commentAdapter = commentAdapter;
        this.resume = z;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        DetailsController.CommentAdapter commentAdapter = this.commentAdapter;
        boolean z = this.resume;
        Episode episode = this.episode;
        if (z) {
            commentAdapter.playEpisodeAt(episode, this.position);
            return;
        }
        DetailsController.playEpisodeDirectNoDownload(commentAdapter.controller, episode);
    }
}
