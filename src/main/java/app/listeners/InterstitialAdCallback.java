/*
 * Shows an interstitial ad as soon as it loads and, when the user dismisses it, continues to the
 * episode the ad was gating. The adLoaded flag captured at construction decides the continuation.
 * True plays the episode at index through the list item actions; false passes the episode to
 * MediaListFragment.onAdCompleted for the owning fragment. Errors, clicks and impressions are
 * ignored, so nothing here continues to the episode on error.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.model.episode.Episode;

public final class InterstitialAdCallback implements InterstitialAdListener {

    public final MediaListFragment.ListItemActions listItemActions;
    public final InterstitialAd interstitialAd;
    public final boolean adLoaded;
    public final Episode episode;
    public final int index;

    public InterstitialAdCallback(MediaListFragment.ListItemActions listItemActions, InterstitialAd interstitialAd, boolean adLoaded, Episode episode, int index) {
        this.listItemActions = listItemActions;
        this.interstitialAd = interstitialAd;
        this.adLoaded = adLoaded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Display waits for the load, so loading must have been started with this listener
        // attached.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MediaListFragment.ListItemActions listItemActions = this.listItemActions;
        Episode episode = this.episode;
        if (this.adLoaded) {
            // index is handed unchanged to playEpisode together with the episode.
            listItemActions.playEpisode(episode, this.index);
        } else {
            MediaListFragment.onAdCompleted(listItemActions.fragment, episode);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
