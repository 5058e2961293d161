package app.ui.dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.logging.Logger;

/**
 * Full-screen callback that continues the episode click once the ad is dismissed.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback loadCallback;

    public AdFullScreenCallback(AdMobInterstitialLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Logger.tree.debug("The ad was dismissed.", new Object[0]);
        AdMobInterstitialLoadCallback callback = this.loadCallback;
        // Uses the item, position and context kept by the load callback.
        callback.parent.handleEpisodeClick(callback.item, callback.position, callback.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.tree.debug("The ad was shown.", new Object[0]);
    }
}
