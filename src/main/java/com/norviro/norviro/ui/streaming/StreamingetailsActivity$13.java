/*
 * Built with the activity and the channel for Appodeal's rewarded-video callbacks. Only
 * onRewardedVideoFinished acts. A video that expires, fails to load or fails to show plays
 * nothing, and so does one that is closed without finishing.
 */
package com.norviro.norviro.ui.streaming;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.local.entity.Media;

/**
 * Appodeal rewarded-video callbacks of the channel details screen: the channel plays only when the
 * video finishes.
 */
public final class StreamingetailsActivity$13 implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$13(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The reward amount and currency are not read; finishing the video is the only condition.
        activity.playMedia(media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
