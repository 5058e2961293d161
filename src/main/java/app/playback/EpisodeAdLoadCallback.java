/*
 * Stores the outcome of a rewarded ad load in the episode row manager's admobRewardedAd field: the
 * loaded ad on success, null on failure. The field therefore holds an ad only after a successful
 * load.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class EpisodeAdLoadCallback extends RewardedAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public EpisodeAdLoadCallback(EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.manager.admobRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        owner.manager.admobRewardedAd = rewardedAd;
    }
}
