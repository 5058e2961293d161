// Stand-in for Google Mobile Ads: an interstitial; a load hands over a loaded ad, a show reports shown, the impression and dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Loads always succeed here with no fetch, and a first show displays nothing, reporting shown,
 * impression and dismissed at once, where the real SDK waits for the user to close it; later shows
 * fail as in the SDK.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new Loaded()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /** The ad a load hands over: shown once, then used up. */
    private static final class Loaded extends InterstitialAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                FullScreenContentCallback current = callback;
                if (shown) {
                    if (current != null) {
                        current.onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(
                                1, "The ad has already been shown.", "com.google.android.gms.ads"));
                    }
                    return;
                }
                shown = true;
                if (current != null) {
                    current.onAdShowedFullScreenContent();
                    current.onAdImpression();
                    current.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
