package app.ui.dialog;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.local.entity.Media;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * Shows the Zenvovel interstitial once loaded; plays the media and reloads the ad when it is dismissed.
 */
public final class ZenvovelInterstitialListener2 implements InterstitialAd.Listener {
    public final PlaybackController.MediaViewHolder holder;
    public final Media media;
    public final InterstitialAd interstitial;
    /** Set once the ad is dismissed: the reload that follows is kept for the next tap. */
    private boolean dismissed;

    public ZenvovelInterstitialListener2(PlaybackController.MediaViewHolder holder, Media media, InterstitialAd interstitial) {
        this.holder = holder;
        this.media = media;
        this.interstitial = interstitial;
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    /**
     * Playback starts only after dismissal, then a new ad is requested on the same instance. This
     * listener stays registered on it, so that load ends in onInterstitialLoaded, which leaves the
     * ad for the next tap.
     */
    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        dismissed = true;
        PlaybackController.playMedia(holder.outer, media);
        interstitial.loadAd();
    }

    /**
     * Neither a failed load nor a failed show plays the media.
     */
    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!dismissed) {
            interstitial.showAd();
        }
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
