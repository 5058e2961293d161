/*
 * Shows an IronSource LevelPlay interstitial before a movie plays. When the ad becomes ready, it
 * is shown with the IronSource app key from the adapter's user session settings as the show
 * argument. When the ad closes, the stream for the stored media starts. Load and show failures
 * have empty handlers, so nothing plays in those cases.
 */
package app.ui.dialog;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.norviro.norviro.data.local.entity.Media;

import app.ui.dialog.PlayerMoviesAdapter.PlayerMovieViewHolder;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {


    public final PlayerMovieViewHolder owner;

    public final Media media;

    public LevelPlayAdListener(PlayerMovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onAdClicked(AdInfo adInfo) {


    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

        // Closing the ad is the only event here that starts the stream.
        PlayerMovieViewHolder.startStream(owner, media);

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(owner
                .adapter
                .userSession.getSettings()
                .getIronsourceAppKey());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }
}
