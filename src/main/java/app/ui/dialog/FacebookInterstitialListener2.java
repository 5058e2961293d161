/*
 * Facebook interstitial listener that puts an ad in front of one media item's playback. The ad is
 * shown as soon as it loads. When the viewer dismisses it, the stored media is handed to
 * PlayerMoviesAdapter2.playMedia. Errors, clicks and impressions do nothing, so a load error never
 * starts playback from here.
 */
package app.ui.dialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.Media;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {

    public final InterstitialAd ad;
    public final PlayerMoviesAdapter2 owner;
    public final Media media;

    public FacebookInterstitialListener2(PlayerMoviesAdapter2 owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad loadedAd) {

    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        // The ad shown is the one given to the constructor, not the loadedAd argument.
        this.ad.show();
    }

    @Override
    public final void onError(Ad loadedAd, AdError adError) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad loadedAd) {
    }

    @Override
    public final void onInterstitialDismissed(Ad loadedAd) {
        PlayerMoviesAdapter2.playMedia(this.owner, this.media);
    }

    @Override
    public final void onLoggingImpression(Ad loadedAd) {

    }
}
