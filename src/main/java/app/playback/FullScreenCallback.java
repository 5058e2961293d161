/*
 * Handles the lifecycle of the full-screen rewarded ad for one episode row. When the ad closes or
 * fails to show, it clears the adapter's stored rewarded ad, and only a dismissal goes on to the
 * holder's onAdDismissed step.
 */
package app.playback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {

    public final EpisodeAdapter.EpisodeViewHolder owner;

    public FullScreenCallback(EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.outer.admobRewardedAd = null;
        owner.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.outer.admobRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
