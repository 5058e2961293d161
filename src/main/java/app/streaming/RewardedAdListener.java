/*
 * Rewarded-ad listener that, when the ad is dismissed, unlocks the stored history entry through
 * owner.onAdUnlocked and then asks owner.host's ad object to load again. The load, impression,
 * show, click, failure and completion callbacks, including onRewardedCompleted, do nothing, so the
 * unlock follows dismissal alone.
 */
package app.streaming;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.local.entity.History;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/** Zenvovel rewarded callback. */
public final class RewardedAdListener implements com.zenvovel.ads.rewarded.RewardedAd.Listener {

    public final StreamingHost.PlayerHost owner;
    public final History history;

    public RewardedAdListener(StreamingHost.PlayerHost owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd p) {
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd p, @NonNull AdError adError) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd p) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd p) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd p) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd p, @NonNull AdError adError) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd p, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd p) {
        owner.onAdUnlocked(history);
        // The reload is issued after the unlock, on the ad object kept by owner.host rather than
        // on p.
        owner.host.zenvovel.loadAd();
    }
}
