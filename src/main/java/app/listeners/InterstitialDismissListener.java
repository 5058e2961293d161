/*
 * Shows an interstitial as soon as it loads, using the ad instance passed in at construction, and
 * plays the held episode once the user dismisses it. Errors and the other events are ignored, so
 * from this listener the episode plays only after the ad has been shown and dismissed.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

public final class InterstitialDismissListener implements InterstitialAdListener
{
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;

    public final LatestEpisodes episode;

    public InterstitialDismissListener(final EpisodeDetailsActivity activity, final InterstitialAd ad, final LatestEpisodes episode)
    {
        this.activity = activity;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public final void onError(Ad ad, AdError adError)
    {
    }

    @Override
    public final void onAdLoaded(Ad ad)
    {
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad)
    {
    }

    @Override
    public final void onLoggingImpression(Ad ad)
    {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad)
    {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad)
    {
        activity.playEpisode(episode);
    }
}
