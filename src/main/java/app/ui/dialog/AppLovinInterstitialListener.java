/*
 * Interstitial listener tied to an episode row. When the ad is hidden, it opens the chosen episode
 * through the view holder and then starts loading the next interstitial on the adapter's shared ad
 * object.
 */
package app.ui.dialog;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import com.norviro.norviro.data.model.episode.Episode;

public final class AppLovinInterstitialListener implements MaxAdListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode source;
    public final int index;
    public final Context context;

    public AppLovinInterstitialListener(int index, Context context, EpisodeAdapter.EpisodeViewHolder owner, Episode source) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) { }

    @Override
    public void onAdDisplayed(MaxAd maxAd) { }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The episode is opened only here; the load and display failure callbacks are empty, so an
        // ad that never displays leaves the episode unopened.
        owner.handleEpisodeClick(source, index, context);
        owner.adapter.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) { }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) { }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) { }
}
