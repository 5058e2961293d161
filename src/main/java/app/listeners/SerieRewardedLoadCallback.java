/*
 * Load callback that stores a loaded Google rewarded ad in the series activity's googleRewardedAd
 * field, or sets the field to null when loading fails, so a failed load leaves no stale ad behind.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardedLoadCallback extends RewardedAdLoadCallback {
    public final SerieDetailsActivity activity;

    public SerieRewardedLoadCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.activity.googleRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.activity.googleRewardedAd = rewardedAd;
    }
}
