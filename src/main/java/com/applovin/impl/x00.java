package com.applovin.impl;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.norviro.norviro.data.model.settings.Settings;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import adlisteners.NativeAdListener;

/**
 * Shared task; b selects the body. 8: once an anime's details and views are ready, a user without
 * premium gets the AppLovin native ad loaded into the details screen, when the settings enable it.
 */
public final class x00 implements Runnable {
    public final Object c;
    public final int b;

    public x00(Object c, int b) {
        this.c = c;
        this.b = b;
    }

    @Override
    public void run() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) c;
        Settings settings = activity.appSettings.getSettings();
        if (androidx.fragment.app.g0_2.c(activity.playerConfig) != 1
                && settings.getAppLovinNative() == 1 && settings.getAppLovinNativeUnitId() != null) {
            activity.nativeAdLoader = new MaxNativeAdLoader(settings.getAppLovinNativeUnitId(), activity);
            activity.nativeAdLoader.setNativeAdListener(new NativeAdListener(activity));
            activity.nativeAdLoader.loadAd();
        }
    }
}
