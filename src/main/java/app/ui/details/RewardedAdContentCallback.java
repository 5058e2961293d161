package app.ui.details;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's AdMob rewarded ad is used once: it is dropped when dismissed or when it fails
 * to show, and a new one is loaded after a dismissal.
 */
public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public RewardedAdContentCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
