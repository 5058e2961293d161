/*
 * Interstitial listener for an episode row that shows the ad when it loads. On dismissal, it opens
 * the episode through the view holder and starts a reload of the same ad. The dismissed flag links
 * the two callbacks: after dismissal, load callbacks no longer show the ad, and nothing in this
 * class clears the flag.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import com.norviro.norviro.data.model.episode.Episode;

public final class ZenvovelDismissListener implements InterstitialAd.Listener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode source;
    public final int index;
    public final Context context;
    public final InterstitialAd ad;
    /** Set once the ad is dismissed: the reload that follows is kept for the next tap. */
    private boolean dismissed;

    public ZenvovelDismissListener(EpisodeAdapter.EpisodeViewHolder owner, Episode source, int index, Context context, InterstitialAd ad) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.context = context;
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
        // The flag is set before loadAd(), so even a load callback that fires during the reload
        // call finds it set and does not show the ad.
        dismissed = true;
        owner.handleEpisodeClick(source, index, context);
        ad.loadAd();
    }
}
