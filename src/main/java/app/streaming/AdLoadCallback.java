/*
 * Records the outcome of an AdMob rewarded ad load on the StreamingHost reached through the
 * PlayerHost. A loaded ad is kept in its field, and a failed load clears that field to null.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final PlayerHost host;

    public AdLoadCallback(PlayerHost host) {
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.host.host.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // Calling getClass() here has one effect: it throws a NullPointerException when the inner
        // host is null, before the assignment runs.
        this.host.host.getClass();
        this.host.host.rewardedAd = rewardedAd;
    }
}
