/*
 * Connects the ad SDK's load results to the movie details screen by writing straight into the
 * activity's rewardedAd field, which the screen reads when the user asks to watch an ad.
 */
package callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/** Keeps the rewarded ad loaded for a movie's details screen, or none when loading failed. */
public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final MovieDetailsActivity activity;

    public RewardedAdLoadCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // Nulling the field also drops any ad kept from an earlier successful load.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // Replaces whatever ad the screen held before.
        activity.rewardedAd = rewardedAd;
    }
}
