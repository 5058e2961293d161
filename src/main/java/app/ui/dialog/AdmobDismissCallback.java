/*
 * Resumes playback once a Google Mobile Ads interstitial is dismissed.
 * AdmobInterstitialLoadCallback installs this callback on the ad it shows, and dismissal passes
 * that callback's controller and media to PlaybackController.playMedia.
 */
package app.ui.dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdmobDismissCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback parent;

    public AdmobDismissCallback(AdmobInterstitialLoadCallback AdmobInterstitialLoadCallback) {
        this.parent = AdmobInterstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdmobInterstitialLoadCallback AdmobInterstitialLoadCallback = this.parent;
        // The discarded getClass() call throws NullPointerException when the owning controller is
        // null, before anything is logged or played.
        AdmobInterstitialLoadCallback.owner.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        PlaybackController.playMedia(this.parent.owner, this.parent.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
