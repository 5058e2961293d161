/*
 * Plays a live TV item once an AppLovin MAX interstitial is closed, then starts loading the
 * adapter's interstitial again. Only onAdHidden acts; every other callback is empty, so a failed
 * load or display runs no code here.
 */
package app.ui.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.norviro.norviro.data.local.entity.Media;

public final class AppLovinMediaAdListener implements MaxAdListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final Media media;

    public AppLovinMediaAdListener(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, Media media) {
        this.holder = liveTvViewHolder;
        this.media = media;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Playback comes first, then loadAd on the adapter's interstitialAd readies an ad for a
        // later tap; this listener keeps the holder and media of the tap it was built for.
        LiveTvAdapter.playMedia(this.holder.adapter, this.media);
        this.holder.adapter.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
