/*
 * Handles the reward callback from a rewarded ad by calling back into the details activity.
 */
package app.ui.details;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

// Once the reward is earned, either streams or downloads the media
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    /**
     * Set by the caller; RewardAdClickListener passes its showAfterReward flag here.
     */
    public final boolean autoPlay;
    public final Media media;

    public RewardEarnedListener(MovieDetailsActivity activity, boolean autoPlay, Media media) {
        this.activity = activity;
        this.autoPlay = autoPlay;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // When the flag is true the media plays; when it is false its download list is shown
        // instead.
        if (autoPlay) {
            activity.playMovie(media);
        } else {
            activity.showDownloadsList(media);
        }
    }
}
