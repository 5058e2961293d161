// Stand-in for the AppLovin MAX SDK: a MAX native ad loader; a load reports a loaded ad in an empty view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.SimpleMaxAd;

import java.util.ArrayList;
import java.util.List;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MaxAd> loaded = new ArrayList<>();
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /** Reports the ad in the given view, or in a new empty one. */
    public void loadAd(MaxNativeAdView view) {
        handler.post(() -> {
            MaxAd ad = new SimpleMaxAd(adUnitId);
            loaded.add(ad);
            if (listener != null) {
                listener.onNativeAdLoaded(view != null ? view : new MaxNativeAdView(context), ad);
            }
        });
    }

    public void destroy(MaxAd ad) {
        loaded.remove(ad);
    }

    public void destroy() {
        loaded.clear();
        listener = null;
    }
}
