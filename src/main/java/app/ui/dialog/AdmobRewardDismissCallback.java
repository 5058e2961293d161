/*
 * After a full-screen Google ad is dismissed, this finishes the episode click that led to it. It
 * passes the item, position and context stored in the parent InterstitialLoadCallback to its
 * holder's handleEpisodeClick.
 */
package app.ui.dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdmobRewardDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback parent;

    public AdmobRewardDismissCallback(InterstitialLoadCallback InterstitialLoadCallback) {
        this.parent = InterstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback InterstitialLoadCallback = this.parent;
        // Dereferencing the holder's outer adapter throws NullPointerException here if it is null.
        InterstitialLoadCallback.holder.outer.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        InterstitialLoadCallback.holder.handleEpisodeClick(this.parent.item, this.parent.position, this.parent.context);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
