/*
 * Appodeal interstitial callbacks that put an ad in front of one media item's playback. When the
 * interstitial finishes loading it is shown on the owner's context. Closing it passes the stored
 * media to PlayerMoviesAdapter2.playMedia. Load failures, show failures and expiry are ignored, so
 * in those cases playback is not started from here.
 */
package app.ui.dialog;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class InterstitialCloseListener implements InterstitialCallbacks {

    public final PlayerMoviesAdapter2 owner;
    public final Media media;

    public InterstitialCloseListener(PlayerMoviesAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onInterstitialClicked() {

    }

    @Override
    public final void onInterstitialClosed() {
        PlayerMoviesAdapter2.playMedia(this.owner, this.media);
    }

    @Override
    public final void onInterstitialExpired() {

    }

    @Override
    public final void onInterstitialFailedToLoad() {

    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The owner's context must be the EasyPlexMainPlayer activity or this cast throws. The
        // same ad type value 3 is used with Appodeal in PlaybackController.
        Appodeal.show((EasyPlexMainPlayer) this.owner.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {

    }
}
