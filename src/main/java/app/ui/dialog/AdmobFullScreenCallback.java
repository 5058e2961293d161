/*
 * Resumes playback once an AdMob interstitial closes. On dismissal it reads the row and media kept
 * by the load callback that created it and starts the stream for them. Showing the ad only writes
 * a log line.
 */
package app.ui.dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AdmobInterstitialLoadCallback2 holder;

    public AdmobFullScreenCallback(AdmobInterstitialLoadCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        AdmobInterstitialLoadCallback2 callback = holder;
        Timber.d("The ad was dismissed.", new Object[0]);
        PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(callback.holder, callback.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Timber.d("The ad was shown.", new Object[0]);

    }
}
