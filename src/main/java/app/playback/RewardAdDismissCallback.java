/*
 * Counterpart of the episode ad dismiss callback for EpisodesAdapter rows. It clears the manager's
 * admobAd slot when the ad closes or fails to show, and only a normal close calls loadRewardedAd
 * for the next ad.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardAdDismissCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public RewardAdDismissCallback(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.manager.admobAd = null;
        owner.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.manager.admobAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
