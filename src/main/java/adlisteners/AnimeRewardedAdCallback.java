/*
 * Records the outcome of a rewarded ad load on the owning details activity. A successful load puts
 * the ad into the activity's rewardedAd field, and a failed load sets that field to null, so after
 * any load finishes the field matches that load's result.
 */
package adlisteners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardedAdCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public AnimeRewardedAdCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // Clearing the field on failure means an ad from an earlier load is not kept after a newer
        // load fails.
        animeDetailsActivity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.rewardedAd = rewardedAd;
    }
}
