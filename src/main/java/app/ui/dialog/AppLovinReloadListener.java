/*
 * Interstitial listener for a movie row. After the ad is hidden, it plays the stored media through
 * PlayerMoviesAdapter2 and then asks the adapter's shared interstitial to load again.
 */
package app.ui.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.norviro.norviro.data.local.entity.Media;

public final class AppLovinReloadListener implements MaxAdListener {
    public final PlayerMoviesAdapter2.MovieViewHolder owner;
    public final Media media;

    public AppLovinReloadListener(PlayerMoviesAdapter2.MovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) { }

    @Override
    public void onAdDisplayed(MaxAd maxAd) { }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        PlayerMoviesAdapter2.playMedia(owner.adapter, media);
        // Reloading after every hide keeps an ad loading on the adapter. The failure callbacks do
        // nothing, so a failed display leaves the media unplayed.
        owner.adapter.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) { }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) { }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) { }
}
