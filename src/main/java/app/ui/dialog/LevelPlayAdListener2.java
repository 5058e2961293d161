/*
 * Gates an episode tap behind an ironSource LevelPlay interstitial. When the ad is ready it is
 * shown under the placement read from the adapter's settings, and when it closes the episode view
 * holder handles the click with the stored episode, position and context. The other callbacks are
 * empty.
 */
package app.ui.dialog;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import com.norviro.norviro.data.model.episode.Episode;

public final class LevelPlayAdListener2 implements LevelPlayInterstitialListener {
    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final Episode source;
    public final int position;
    public final Context context;

    /**
     * Argument order (position, context, holder, episode) differs from the field order, so callers
     * must pass the position first.
     */
    public LevelPlayAdListener2(int position, Context context, EpisodeAdapter.EpisodeViewHolder episodeHandler, Episode episode) {
        this.handler = episodeHandler;
        this.source = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // The episode is opened only here, after the ad has been shown and closed.
        this.handler.handleEpisodeClick(this.source, this.position, this.context);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement is looked up through the holder's adapter when the ad becomes ready, not
        // at construction.
        IronSource.showInterstitial(this.handler.adapter.adConfigProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
