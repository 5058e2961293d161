/*
 * Full-screen ad callback that logs when the ad is shown. When the ad is dismissed, it plays the
 * media held by its owning AdmobInterstitialCallback through LiveTvAdapter.
 */
package app.ui.dialog;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialCallback owner;

    public AdMobFullScreenCallback(AdmobInterstitialCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Object[] args = new Object[]{};
        Timber.d("The ad was dismissed.", args);
        // Playback follows only a dismissal; the show-failure callback is not overridden here, so
        // a failure leaves the media unplayed.
        LiveTvAdapter.playMedia(owner.owner, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] args = new Object[]{};
        Timber.d("The ad was shown.", args);
    }
}
