/*
 * Puts an Audience Network interstitial in front of a movie row's stream. The ad is shown as soon
 * as it loads, and the stream starts from the dismissal callback; the error, click, display and
 * impression callbacks are empty.
 */
package app.ui.dialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.Media;

public final class FacebookMediaAdListener implements InterstitialAdListener {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder holder;
    public final InterstitialAd metaInterstitialAd;
    public final Media media;

    public FacebookMediaAdListener(PlayerMoviesAdapter.PlayerMovieViewHolder playerMovieViewHolder, InterstitialAd interstitialAd, Media media) {
        this.holder = playerMovieViewHolder;
        this.metaInterstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd passed to the constructor, so this listener must be the one
        // attached to that same instance's load.
        this.metaInterstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // startStream is a static helper on the view holder, given the captured holder and media.
        PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(this.holder, this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
