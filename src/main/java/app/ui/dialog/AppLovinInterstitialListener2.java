/*
 * MaxAdListener tied to one episode click, holding the view holder, episode, position and context.
 * Only onAdHidden acts: it finishes the click and then loads the adapter's next interstitial. Load
 * and display failures are ignored, so the click is completed only after an ad has been hidden.
 */
package app.ui.dialog;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import com.norviro.norviro.data.model.episode.Episode;

public final class AppLovinInterstitialListener2 implements MaxAdListener {
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final Episode streams;
    public final int position;
    public final Context context;

    public AppLovinInterstitialListener2(int i, Context context, EpisodeAdapter.EpisodeViewHolder SeasonViewHolder, Episode episode) {
        this.parent = SeasonViewHolder;
        this.streams = episode;
        this.position = i;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The episode is handled first; loadAd() then fetches a fresh ad into the adapter's shared
        // interstitialAd for a later click.
        this.parent.handleEpisodeClick(this.streams, this.position, this.context);
        this.parent.outer.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
