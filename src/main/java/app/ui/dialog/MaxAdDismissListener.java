/*
 * Waits for an AppLovin MAX interstitial to be hidden. It then plays the held Media through
 * PlaybackController.playMedia on the holder's outer controller and requests that controller's
 * next ad. Every other event, including load and display failures, does nothing, so playback
 * depends on the ad being displayed and then hidden.
 */
package app.ui.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.norviro.norviro.data.local.entity.Media;

/**
 * MaxAd listener that plays selected media and loads the next ad when the ad is hidden.
 */
public final class MaxAdDismissListener implements MaxAdListener {
    public final PlaybackController.MediaViewHolder holder;
    public final Media media;

    public MaxAdDismissListener(PlaybackController.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        PlaybackController.playMedia(holder.outer, media);
        // Loading again after playback starts leaves an ad in progress for the next selection.
        holder.outer.interstitialAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
