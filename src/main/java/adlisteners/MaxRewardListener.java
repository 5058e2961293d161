/*
 * Resumes episode playback after an AppLovin MAX rewarded video finishes. Only the video-completed
 * callback acts: it plays the episode, then starts loading the controller's next rewarded ad. All
 * other callbacks, including load and display failures, are empty, so playback never starts from a
 * failed ad.
 */
package adlisteners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import com.norviro.norviro.data.model.episode.Episode;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final Episode episode;
    public final DetailsController.CommentAdapter commentAdapter;
    public final int position;
    /**
     * True plays through the adapter at the stored row position; false goes to the controller's
     * direct, no-download path.
     */
    public final boolean resume;

    public MaxRewardListener(DetailsController.CommentAdapter commentAdapter, boolean z, Episode episode, int position) {
        this.commentAdapter = commentAdapter;
        this.resume = z;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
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
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        boolean z = this.resume;
        Episode episode = this.episode;
        DetailsController.CommentAdapter commentAdapter = this.commentAdapter;
        if (z) {
            commentAdapter.playEpisodeAt(episode, this.position);
        } else {
            DetailsController.playEpisodeDirectNoDownload(commentAdapter.controller, episode);
        }
        // The reload runs after either playback path, so the controller's rewarded ad is loading
        // again before the next episode is picked.
        commentAdapter.controller.applovinAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
