/*
 * Interstitial listener for a live TV item that shows the ad it was built with as soon as loading
 * succeeds. It plays the held media through LiveTvAdapter when the ad is dismissed.
 */
package app.ui.dialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.Media;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final LiveTvAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(LiveTvAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad held in the field, not the one passed to the callback. onError does
        // nothing, so a failed load leaves the media unplayed.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        LiveTvAdapter.playMedia(owner, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
