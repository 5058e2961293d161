/*
 * Reacts to a full-screen rewarded ad shown from an episode row by clearing the row manager's
 * admobRewardedAd slot. Only a normal dismissal also calls loadRewardedAd so a replacement ad is
 * requested.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EpisodeAdDismissCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public EpisodeAdDismissCallback(EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.manager.admobRewardedAd = null;
        owner.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the slot without requesting a new ad.
        owner.manager.admobRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
