// Stand-in for the AppLovin MAX SDK: a MAX interstitial; a load reports loaded, a show reports displayed and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.SimpleMaxAd;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAd ad;
    private boolean loading;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Loads on the main thread's next turn, as the SDK reports its loads. */
    public void loadAd() {
        loading = true;
        handler.post(() -> {
            loading = false;
            ad = new SimpleMaxAd(adUnitId);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        handler.post(() -> {
            MaxAd shown = ad;
            if (shown == null) {
                if (listener != null) {
                    listener.onAdDisplayFailed(new SimpleMaxAd(adUnitId),
                            SimpleMaxAd.error(-23, loading ? "Ad is still loading" : "No ad is loaded"));
                }
                return;
            }
            // A shown ad is used up; the next show needs a new load.
            ad = null;
            if (listener != null) {
                listener.onAdDisplayed(shown);
                listener.onAdHidden(shown);
            }
        });
    }

    public void destroy() {
        ad = null;
        listener = null;
    }
}
