/*
 * Passed to a Unity Ads show call together with the channel. Only onUnityAdsShowComplete acts, and
 * it does not read the completion state, so a skipped ad also plays the channel. A failed show
 * plays nothing.
 */
package com.norviro.norviro.ui.streaming;

import com.norviro.norviro.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads show listener of the channel details screen: the channel plays once the ad completes.
 */
public final class StreamingetailsActivity$14 implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$14(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.playMedia(media);
    }
}
