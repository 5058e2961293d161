/*
 * Interstitial ad listener that shows the ad as soon as it loads and, when the user dismisses it,
 * fetches the series' stream links for the stored history and media. The ad object is held so that
 * onAdLoaded can call show on it. The error callback is empty, so a failed load means this
 * listener never fetches the links.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class InterstitialDismissListener2 implements InterstitialAdListener {

    public final SerieDetailsActivity activity;
    public final InterstitialAd        interstitialAd;
    public final History               history;
    public final Media                 media;


    public InterstitialDismissListener2(
            SerieDetailsActivity activity,
            InterstitialAd interstitialAd,
            History history,
            Media media) {

        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.fetchStreamLinks(history,media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing from inside the load callback means show is only called on an ad that has
        // finished loading.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
