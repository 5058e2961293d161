/*
 * Shows a Facebook Audience Network interstitial as soon as it loads. Once the user dismisses it,
 * the listener starts the episode playback chosen at construction. Errors and the other events are
 * ignored, so a failed load never reaches playback.
 */
package adlisteners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.norviro.norviro.data.model.episode.Episode;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final DetailsController.CommentAdapter holder;
    public final InterstitialAd interstitial;
    public final boolean isDirect;
    public final Episode item;
    public final int index;

    public FacebookInterstitialListener(DetailsController.CommentAdapter holder, InterstitialAd interstitial, boolean isDirect, Episode item, int index) {
        this.holder = holder;
        this.interstitial = interstitial;
        this.isDirect = isDirect;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // True plays the stored episode at its index through the holder; false uses the
        // controller's path that plays without downloading.
        if (isDirect) {
            holder.playEpisodeAt(item, index);
        } else {
            DetailsController.playEpisodeDirectNoDownload(holder.controller, item);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing is tied to the load event, so the ad appears only after loading succeeds.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
