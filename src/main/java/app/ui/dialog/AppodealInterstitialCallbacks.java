/*
 * Interstitial callbacks for a live TV item: the ad is shown as soon as it loads, and the held
 * media is played through LiveTvAdapter once the ad closes. All other events are ignored.
 */
package app.ui.dialog;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final LiveTvAdapter owner;
    public final Media media;

    public AppodealInterstitialCallbacks(LiveTvAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The adapter's context must be an EasyPlexMainPlayer; otherwise this cast throws
        // ClassCastException before anything is shown.
        Appodeal.show((EasyPlexMainPlayer) owner.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() { }

    @Override
    public void onInterstitialShown() { }

    @Override
    public void onInterstitialShowFailed() { }

    @Override
    public void onInterstitialClicked() { }

    @Override
    public void onInterstitialClosed() {
        LiveTvAdapter.playMedia(owner, media);
    }

    @Override
    public void onInterstitialExpired() { }
}
