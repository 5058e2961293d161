/*
 * Records the result of a rewarded ad load on an EpisodesAdapter row's manager: admobAd holds the
 * loaded ad on success and is reset to null on failure. The matching dismiss callback also resets
 * the field after each use.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public RewardAdLoadCallback(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        owner.manager.admobAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardAd) {
        owner.manager.admobAd = rewardAd;
    }
}
