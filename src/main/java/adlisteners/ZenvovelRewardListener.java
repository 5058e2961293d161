/*
 * Resumes episode playback when a rewarded ad is dismissed, whether or not the reward was earned.
 * On dismissal it first starts loading the controller's next rewarded ad. It then plays the
 * episode through the adapter at its row position when resume is true, or through the controller's
 * direct, no-download path otherwise.
 */
package adlisteners;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import com.norviro.norviro.data.model.episode.Episode;

/**
 * Zenvovel rewarded listener. It acts only on dismissal. Load, show and completion callbacks are
 * empty, so a failure leaves playback untouched.
 */
public final class ZenvovelRewardListener implements RewardedAd.Listener {
    public final Episode episode;
    public final DetailsController.CommentAdapter commentAdapter;
    public final int position;
    /**
     * Chooses the playback path on dismissal: true resumes at the stored row, false plays
     * directly.
     */
    public final boolean resume;

    public ZenvovelRewardListener(DetailsController.CommentAdapter commentAdapter, boolean z, Episode episode, int position) {
        this.commentAdapter = commentAdapter;
        this.resume = z;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        DetailsController.CommentAdapter commentAdapter = this.commentAdapter;
        DetailsController detailsController = commentAdapter.controller;
        // The reload starts before playback, so it runs on every dismissal, including the path
        // that returns early after playEpisodeAt.
        detailsController.zenvovelAd.loadAd();
        boolean z = this.resume;
        Episode episode = this.episode;
        if (z) {
            commentAdapter.playEpisodeAt(episode, this.position);
            return;
        }
        DetailsController.playEpisodeDirectNoDownload(commentAdapter.controller, episode);
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
