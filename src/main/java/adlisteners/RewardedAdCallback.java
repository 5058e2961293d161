/*
 * AdMob full-screen callback for the anime details activity's rewarded ad. When the ad is
 * dismissed, it clears activity.rewardedAd and starts loading a new one with the configured unit
 * id. If showing fails, it only clears the field, so no reload starts from here.
 */
package adlisteners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        // The field stays null until a newly loaded ad is stored elsewhere.
        activity.rewardedAd = null;

        // Preload the next rewarded ad
        AdRequest request = new AdRequest.Builder().build();
        // The load result goes to an AnimeRewardedAdCallback for the same activity.
        RewardedAd.load(activity, activity.appComponent.getSettings().getAdmobRewardedUnitId(), request, new AnimeRewardedAdCallback(activity));

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

        super.onAdFailedToShowFullScreenContent(adError);

        activity.rewardedAd = null;

    }
}
