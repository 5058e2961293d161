/*
 * Appodeal interstitial listener for playing one Media through a PlaybackController. When an
 * interstitial finishes loading it is shown in the controller's EasyPlexMainPlayer, and when the
 * ad is closed the stored media starts playing. A load or show failure leaves playback unstarted,
 * because only the close callback calls playMedia.
 */
package app.ui.dialog;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final PlaybackController owner;
    public final Media media;

    public AppodealInterstitialListener2(PlaybackController playbackController, Media media) {
        this.owner = playbackController;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // 3 is the interstitial ad type
        Appodeal.show((EasyPlexMainPlayer) this.owner.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // playMedia is static and takes the controller explicitly; the AdMob and Unity paths use
        // the same entry.
        PlaybackController.playMedia(this.owner, this.media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
