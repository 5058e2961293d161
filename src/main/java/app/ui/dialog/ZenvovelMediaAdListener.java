/*
 * Runs one interstitial per live TV tap: the ad shows when it loads, dismissal plays the item, and
 * a new load then starts on the same ad object. The dismissed flag stops that reload from showing
 * a second ad through this listener. A failed load only shows a short toast.
 */
package app.ui.dialog;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.local.entity.Media;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * Shows a Zenvovel interstitial before a live TV item plays. The item starts only after the ad is
 * dismissed.
 */
public final class ZenvovelMediaAdListener implements InterstitialAd.Listener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final Media media;
    public final InterstitialAd zenvovelInterstitialAd;
    /** Set once the ad is dismissed: the reload that follows is kept for the next tap. */
    private boolean dismissed;

    public ZenvovelMediaAdListener(LiveTvAdapter.LiveTvViewHolder holder, Media media, InterstitialAd interstitialAd) {
        this.holder = holder;
        this.media = media;
        this.zenvovelInterstitialAd = interstitialAd;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // Set before the reload below, so the onInterstitialLoaded it triggers finds the flag true
        // and skips showAd.
        dismissed = true;
        LiveTvAdapter.playMedia(this.holder.adapter, this.media);
        this.zenvovelInterstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // The toast text is "onInterstitialFailed" followed by the AdError's string form.
        Toast.makeText(this.holder.adapter.context, "onInterstitialFailed" + adError, 0).show();
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        // Shows only the first load; a load after dismissal is left unshown.
        if (!dismissed) {
            this.zenvovelInterstitialAd.showAd();
        }
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
