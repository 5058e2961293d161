// Stand-in for the AppLovin MAX SDK: a MAX rewarded ad; a load reports loaded, a show reports displayed, started, completed, the reward and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.SimpleMaxAd;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    /** One instance per ad unit, as the SDK keeps them. */
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private MaxAd ad;
    private boolean loading;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd instance = INSTANCES.get(adUnitId);
        if (instance == null) {
            instance = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, instance);
        }
        return instance;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
                listener.onRewardedVideoStarted(shown);
                listener.onRewardedVideoCompleted(shown);
                listener.onUserRewarded(shown, SimpleMaxAd.reward());
                listener.onAdHidden(shown);
            }
        });
    }

    public void destroy() {
        ad = null;
        listener = null;
    }
}
