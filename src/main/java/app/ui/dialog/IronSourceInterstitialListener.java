/*
 * Interstitial listener for an episode row. Once the ad is ready, it is shown at the placement
 * named in the adapter's settings, and closing it opens the episode through the view holder with
 * the stored index and context. Load and show failures, open, success and click events are all
 * ignored.
 */
package app.ui.dialog;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import com.norviro.norviro.data.model.episode.Episode;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode source;
    public final int index;
    public final Context context;

    public IronSourceInterstitialListener(int index, Context context, EpisodeAdapter.EpisodeViewHolder owner, Episode source) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The settings are read at the moment the ad is ready, not when the listener is built.
        IronSource.showInterstitial(owner.adapter.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) { }

    @Override
    public void onAdOpened(AdInfo adInfo) { }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) { }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) { }

    @Override
    public void onAdClicked(AdInfo adInfo) { }

    /**
     * The episode opens only on close. No reload happens here, unlike in the AppLovin and Zenvovel
     * listeners, and a failure leaves the episode unopened.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
        owner.handleEpisodeClick(source, index, context);
    }
}
