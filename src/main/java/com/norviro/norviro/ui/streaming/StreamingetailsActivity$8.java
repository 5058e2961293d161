/*
 * Listens to ironSource LevelPlay rewarded video for one channel. onAdRewarded plays the channel
 * and then calls the static IronSource API to load the next video. That load call names no
 * placement and no listener. Availability, open, close, click and show-failure events do nothing,
 * so without a reward the channel does not play.
 */
package com.norviro.norviro.ui.streaming;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.local.entity.Media;

/**
 * ironSource rewarded listener of the channel details screen: the reward plays the channel, then
 * the next rewarded video is asked for.
 */
public final class StreamingetailsActivity$8 implements LevelPlayRewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$8(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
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
        // The placement is not read, so any reward plays the channel.
        activity.playMedia(media);
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
