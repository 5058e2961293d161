package app.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import com.norviro.norviro.data.model.episode.Episode;

/**
 * Zenvovel interstitial flow for an episode tap. The ad shows once it has loaded, and the episode
 * click is handled after the ad is dismissed, or at once if the ad fails to load or show.
 */
public final class ZenvovelInterstitialListener implements InterstitialAd.Listener {
    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final Episode source;
    public final int position;
    public final Context context;
    public final InterstitialAd zenvovelInterstitialAd;
    private boolean adShown;

    public ZenvovelInterstitialListener(EpisodeAdapter.EpisodeViewHolder episodeHandler, Episode episode, int position, Context context, InterstitialAd interstitialAd) {
        this.handler = episodeHandler;
        this.source = episode;
        this.position = position;
        this.context = context;
        this.zenvovelInterstitialAd = interstitialAd;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // The episode, position and context stored at tap time are passed on unchanged.
        this.handler.handleEpisodeClick(this.source, this.position, this.context);
        // Loading the next ad after handling the click keeps one ready for the following tap.
        this.zenvovelInterstitialAd.loadAd();
    }

    /**
     * On a load failure the click is handled at once, so the tap still opens the episode.
     */
    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // The reload after a dismissal opened the episode already.
        if (this.adShown) {
            return;
        }
        this.handler.handleEpisodeClick(this.source, this.position, this.context);
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        this.handler.handleEpisodeClick(this.source, this.position, this.context);
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (this.adShown) {
            return;
        }
        this.adShown = true;
        this.zenvovelInterstitialAd.showAd();
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
