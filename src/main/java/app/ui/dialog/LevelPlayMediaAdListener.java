/*
 * Gates playback of a live TV item behind an ironSource LevelPlay interstitial. onAdReady shows
 * the ad under the placement from the adapter's settings, and onAdClosed plays the stored media
 * through LiveTvAdapter.playMedia; the other callbacks do nothing.
 */
package app.ui.dialog;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.norviro.norviro.data.local.entity.Media;

public final class LevelPlayMediaAdListener implements LevelPlayInterstitialListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final Media media;

    public LevelPlayMediaAdListener(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, Media media) {
        this.holder = liveTvViewHolder;
        this.media = media;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // playMedia is static and takes the adapter reached through the holder, plus the media
        // captured at construction.
        LiveTvAdapter.playMedia(this.holder.adapter, this.media);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement comes from the adapter's settings field at the moment the ad is ready.
        IronSource.showInterstitial(this.holder.adapter.settings.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
