/*
 * Keeps a reference to the interstitial it listens to, so onAdLoaded can show it with no help from
 * the activity. Playback waits for onInterstitialDismissed. Errors, clicks, display and impression
 * events do nothing, so a load that fails never plays the channel.
 */
package com.norviro.norviro.ui.streaming;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.Media;

/**
 * Audience Network interstitial listener of the channel details screen: the ad shows once loaded
 * and the channel plays when the user dismisses it.
 */
public final class StreamingetailsActivity$11 implements InterstitialAdListener {
    public final StreamingetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public StreamingetailsActivity$11(StreamingetailsActivity activity, InterstitialAd interstitialAd, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad appears as soon as its load ends.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The channel plays only after the user closes the ad, not when the ad is first displayed.
        activity.playMedia(media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
