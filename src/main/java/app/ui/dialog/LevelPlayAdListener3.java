/*
 * Handles IronSource LevelPlay interstitial events for one Media chosen in PlayerMoviesAdapter2. A
 * ready ad is shown at the placement taken from the adapter's settings, and closing it plays the
 * media through PlayerMoviesAdapter2.playMedia. Load and show failures do nothing, so the media
 * plays only after an ad is closed.
 */
package app.ui.dialog;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.norviro.norviro.data.local.entity.Media;

/**
 * LevelPlay interstitial listener that shows an ad when ready and plays media after close.
 */
public final class LevelPlayAdListener3 implements LevelPlayInterstitialListener {
    public final PlayerMoviesAdapter2 holder;
    public final Media media;

    public LevelPlayAdListener3(PlayerMoviesAdapter2 holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        PlayerMoviesAdapter2.playMedia(holder, media);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement is read from settings when the ad becomes ready, so it reflects the
        // settings at that moment.
        IronSource.showInterstitial(holder.settings.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
