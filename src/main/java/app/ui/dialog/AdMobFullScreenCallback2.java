/*
 * Full-screen callback for an interstitial loaded through AdMobLoadCallback. When the ad is
 * dismissed, it plays the media stored in that load callback through
 * PlayerMoviesAdapter2.playMedia. When the ad is shown, it is only logged.
 */
package app.ui.dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdMobFullScreenCallback2 extends FullScreenContentCallback {
    public final AdMobLoadCallback owner;


    public AdMobFullScreenCallback2(AdMobLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.owner.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        PlayerMoviesAdapter2.playMedia(owner.owner, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
