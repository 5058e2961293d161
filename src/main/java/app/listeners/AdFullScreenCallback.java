package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the held interstitial after it closes or fails, so it is never shown twice.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {

    public final MediaListFragment.ListItemActions callback;

    public AdFullScreenCallback(MediaListFragment.ListItemActions callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MediaListFragment callback = this.callback.fragment;
        // A dismissed ad is reloaded at once; a failed one is only cleared and not reloaded here.
        callback.interstitialAd = null;//Reset to null until reLoad Interstitial Ad
        // Called when ad is dismissed.
        callback.loadInterstitialAd();//Preload Interstitial Ad
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
        callback.fragment.interstitialAd = null;//Reset to null until reLoad Interstitial Ad
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
    }
}
