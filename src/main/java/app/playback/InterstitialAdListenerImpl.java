/*
 * Shows an interstitial ad as soon as it finishes loading. When the user dismisses it, the
 * listener hands the stored episode back to the EpisodeViewHolder through onInterstitialClosed.
 * Clicks, errors, display and impression events have empty handlers, so dismissal is the only path
 * back to the holder.
 */
package app.playback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class InterstitialAdListenerImpl implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;

    public InterstitialAdListenerImpl(EpisodeAdapter.EpisodeViewHolder callback,
                                      InterstitialAd interstitialAd, LatestEpisodes episode) {
        this.callback = callback;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
    }

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        // The episode captured at construction is passed on, not anything taken from the ad.
        this.callback.onInterstitialClosed(this.episode);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
