/*
 * Puts an Audience Network interstitial in front of playback run by a PlaybackController. The ad
 * is shown on load, and after the viewer dismisses it the controller's static playMedia plays the
 * captured media; the other four callbacks are empty.
 */
package app.ui.dialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.Media;

public final class FacebookResumeAdListener implements InterstitialAdListener {
    public final PlaybackController controller;
    public final InterstitialAd resumeInterstitialAd;
    public final Media media;

    public FacebookResumeAdListener(PlaybackController playerController, InterstitialAd interstitialAd, Media media) {
        this.controller = playerController;
        this.resumeInterstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shown at once on load, with nothing checked in between.
        this.resumeInterstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Runs only after the ad has been shown and closed, using the controller and media held
        // since construction.
        PlaybackController.playMedia(this.controller, this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
