/*
 * Interstitial listener for a movie in the player list that shows the ad on load. On dismissal, it
 * starts the stream through the view holder and reloads the ad. The dismissed flag is never
 * cleared, so it stops every later load callback from showing the ad.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.local.entity.Media;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

public final class ZenvovelRetryInterstitialListener implements InterstitialAd.Listener {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder owner;
    public final Media media;
    public final InterstitialAd ad;
    /** Set once the ad is dismissed: the reload that follows is kept for the next tap. */
    private boolean dismissed;

    public ZenvovelRetryInterstitialListener(PlayerMoviesAdapter.PlayerMovieViewHolder owner, Media media, InterstitialAd ad) {
        this.owner = owner;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!dismissed) {
            ad.showAd();
        }
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) { }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) { }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) { }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) { }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) { }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // The order matters: the flag is set first, then the stream starts, then the reload
        // begins, so a load reported during loadAd() is not shown. Load and show failures start no
        // stream.
        dismissed = true;
        PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(owner, media);
        ad.loadAd();
    }
}
