/*
 * Rewarded-video listener for IronSource LevelPlay that acts only on onAdRewarded: it unlocks the
 * history entry through owner.onAdUnlocked and then asks IronSource to load the next rewarded
 * video. Every other callback, including failures and closing, does nothing, so nothing is
 * unlocked unless a reward is reported.
 */
package app.streaming;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.local.entity.History;

/** IronSource rewarded callback. */
public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {

    public final StreamingHost.PlayerHost owner;
    public final History history;

    public LevelPlayRewardListener(StreamingHost.PlayerHost owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        owner.onAdUnlocked(history);
        // Loading follows the unlock, so the unlock does not wait on the new ad request.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
