/*
 * Forwards Appodeal rewarded-video events to an episode row, and only a finished video does
 * anything. On finish it passes the stored episode and its list position to the view holder's
 * fetchWatchHistory; every other callback is an empty no-op.
 */
package app.playback;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    /**
     * List position of the episode, handed back unchanged to fetchWatchHistory when the video
     * finishes.
     */
    public final int position;

    public AppodealRewardListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder,
                               LatestEpisodes latestEpisodes, int i) {
        this.owner = episodeViewHolder;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }

    /**
     * Closing the ad, whether finished or not, triggers nothing here; only onRewardedVideoFinished
     * continues the flow.
     */
    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * The reward amount and its name are ignored, so any reward value leads to the same
     * fetchWatchHistory call.
     */
    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double amount, String str) {
        this.owner.fetchWatchHistory(this.episode, this.position);
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }
}
