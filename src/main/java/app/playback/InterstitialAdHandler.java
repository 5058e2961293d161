/*
 * Uses a Facebook Audience Network interstitial as a reward gate. The ad is shown as soon as it
 * loads. Once the user dismisses it, the reward is granted through the
 * EpisodesAdapter.EpisodeViewHolder, with the type string choosing between an episode reward with
 * its index and a movie reward. Errors, clicks and impressions are ignored, so a failed load
 * grants nothing.
 */
package app.playback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final InterstitialAd ad;
    public final String type;
    public final LatestEpisodes episode;
    public final int episodeIndex;

    public InterstitialAdHandler(EpisodesAdapter.EpisodeViewHolder callback,
                                 InterstitialAd ad,
                                 String type,
                                 LatestEpisodes episode,
                                 int episodeIndex) {
        this.callback = callback;
        this.ad = ad;
        this.type = type;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) { }

    @Override
    public final void onAdLoaded(Ad ad1) {
        // Shows the stored ad field, not the ad1 argument passed in by the SDK.
        ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) { }

    @Override
    public final void onLoggingImpression(Ad ad) { }

    @Override
    public final void onError(Ad ad, AdError error) { }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Only the exact string serie takes the episode path; any other type, including another
        // letter case, rewards a movie.
        if (type.equals("serie")) {
            callback.rewardEpisode(episode, episodeIndex);
        } else {
            callback.rewardMovie(episode);
        }
    }
}
