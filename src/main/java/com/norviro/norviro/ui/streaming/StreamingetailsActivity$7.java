/*
 * Listens to the activity's AppLovin MAX rewarded ad for one channel. Playback depends on
 * onRewardedVideoCompleted alone, not on onUserRewarded or onAdHidden. That same callback starts
 * loading the next ad into activity.maxRewardedAd.
 */
package com.norviro.norviro.ui.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norviro.norviro.data.local.entity.Media;

/**
 * AppLovin MAX rewarded listener of the channel details screen: once the video completes the
 * channel plays, and the next rewarded ad is loaded.
 */
public final class StreamingetailsActivity$7 implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$7(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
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
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        activity.playMedia(media);
        // The same MaxRewardedAd object is reloaded after playback has already been started. It
        // must be non-null here, or this line throws.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
