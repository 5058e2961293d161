/*
 * Reacts to AppLovin MAX interstitial events for a movie row. Only hiding the ad does anything: it
 * starts the stream for the stored media, then loads the adapter's AppLovin ad again.
 */
package app.ui.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.norviro.norviro.data.local.entity.Media;

import app.ui.dialog.PlayerMoviesAdapter.PlayerMovieViewHolder;

public final class AppLovinAdListener implements MaxAdListener {


    public final PlayerMovieViewHolder owner;

    public final Media media;

    public AppLovinAdListener(PlayerMovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

        // Playback starts only when the ad is hidden; a load or display failure leaves the stream
        // not started.
        PlayerMovieViewHolder.startStream(owner, media);
        // Load the next ad
        owner.adapter.applovinAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
