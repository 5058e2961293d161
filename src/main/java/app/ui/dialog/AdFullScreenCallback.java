/*
 * Resumes an episode click deferred behind an AdMob interstitial: once the ad is dismissed, it
 * calls handleEpisodeClick on the stored holder with the item, position and context kept in the
 * load callback. Showing the ad only logs.
 */
package app.ui.dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback loadCallback;

    public AdFullScreenCallback(AdMobInterstitialLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Timber.d("The ad was dismissed.", new Object[0]);
        AdMobInterstitialLoadCallback callback = this.loadCallback;
        callback.parent.handleEpisodeClick(callback.item, callback.position, callback.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
