/*
 * Shows a Facebook Audience Network interstitial as soon as it loads and, once the user dismisses
 * it, hands the stored history and media back to the activity through onAdsCompleted. Errors,
 * clicks and impressions are ignored, so if the ad fails to load, this listener never calls the
 * activity.
 */
package adlisteners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class AnimeInterstitialListener implements InterstitialAdListener {

    public final AnimeDetailsActivity activity;
    /**
     * The interstitial being listened to; onAdLoaded shows this instance rather than the Ad passed
     * to the callback.
     */
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError error) {

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }


    @Override
    public final void onInterstitialDismissed(Ad ad) {

        activity.onAdsCompleted(history, media);
    }
}
