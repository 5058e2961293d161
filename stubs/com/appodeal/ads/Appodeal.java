// Stand-in for the Appodeal SDK: it caches by itself, so initialising reports loaded ads and a show reports shown, finished and closed; nothing is fetched or shown.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class Appodeal {
    public static final int NONE = 0;
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    /** Initialises the given types; each is then cached (auto-cache) and reported loaded. */
    public static void initialize(Context context, String appKey, int adTypes,
                                  com.appodeal.ads.initializing.ApdInitializationCallback callback) {
        mainThread().post(() -> {
            if (callback != null) {
                callback.onInitializationFinished(Collections.emptyList());
            }
            if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
            if ((adTypes & REWARDED_VIDEO) == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    /** Initialises the given types with no initialisation callback (the SDK's older form). */
    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /** Reports the show to the callbacks set when it runs; returns whether a show was started. */
    public static boolean show(Activity activity, int adTypes) {
        mainThread().post(() -> {
            if ((adTypes & REWARDED_VIDEO) == REWARDED_VIDEO) {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                if (callbacks != null) {
                    callbacks.onRewardedVideoShown();
                    callbacks.onRewardedVideoFinished(0, null);
                    callbacks.onRewardedVideoClosed(true);
                }
            } else if ((adTypes & INTERSTITIAL) == INTERSTITIAL) {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                if (callbacks != null) {
                    callbacks.onInterstitialShown();
                    callbacks.onInterstitialClosed();
                }
            }
        });
        return true;
    }

    /** Drops the cached ads of the given types; the stand-in caches nothing. */
    public static void destroy(int adTypes) {
    }

    /** Callbacks come on the main thread, after the call that asked for them returns. */
    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }
}
