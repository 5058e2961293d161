/*
 * Drives one interstitial ad shown before an episode opens. The ad is shown as soon as it loads,
 * and only when the user dismisses it does the holder fetch watch history for the episode and
 * position captured here. Error, click, impression and display events do nothing, so a failed load
 * never leads this listener to that step.
 */
package app.playback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class InterstitialAdListener2 implements InterstitialAdListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;
    public final int position;

    public InterstitialAdListener2(EpisodeAdapter.EpisodeViewHolder owner, InterstitialAd ad, LatestEpisodes episodes, int position) {
        this.owner = owner;
        this.ad = ad;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = this.ad;
        // Shows the InterstitialAd captured at construction rather than the Ad passed to this
        // method.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        EpisodeAdapter.EpisodeViewHolder holder = owner;
        LatestEpisodes episode = episodes;
        int index = position;
        holder.fetchWatchHistory(episode, index);
    }
}
