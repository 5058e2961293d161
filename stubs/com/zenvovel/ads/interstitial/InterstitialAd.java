// Stand-in for the Zenvovel ads SDK: an interstitial; a load reports loaded, a show reports shown, the impression and dismissed.
package com.zenvovel.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvovel.ads.AdError;

public final class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String adUnitId) {
    }

    /** The listener set when a callback runs is the one told. */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public void showAd() {
        handler.post(() -> {
            if (!loaded) {
                if (listener != null) {
                    listener.onInterstitialFailedToShow(this, new AdError(1, "No ad is loaded"));
                }
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.onInterstitialShown(this);
                listener.onInterstitialImpression(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public interface Listener {
        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);
    }
}
