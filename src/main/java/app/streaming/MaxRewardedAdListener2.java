/*
 * AppLovin MAX rewarded-ad listener that reacts only when the rewarded video completes: it unlocks
 * the stored history entry through owner.onAdUnlocked and reloads owner.host.maxRewardedAd. The
 * load, display, click, failure and onUserRewarded callbacks do nothing.
 */
package app.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norviro.norviro.data.local.entity.History;

public final class MaxRewardedAdListener2 implements MaxRewardedAdListener {

    public final StreamingHost.PlayerHost owner;
    public final History history;

    public MaxRewardedAdListener2(StreamingHost.PlayerHost owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        owner.onAdUnlocked(history);
        // loadAd() is called on the same MaxRewardedAd held by owner.host, after the unlock has
        // run.
        owner.host.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
