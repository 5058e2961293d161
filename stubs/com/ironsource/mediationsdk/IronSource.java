// Stand-in for the ironSource (LevelPlay) SDK: loads report ready, shows report opened, (rewarded) the reward, and closed; nothing is fetched or shown.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Imitates LevelPlay: loads and shows post listener callbacks to the main thread; each
 * interstitial load readies one show, and every rewarded show rewards.
 */
public final class IronSource {
    private static final String DEFAULT_PLACEMENT = "DefaultRewardedVideo";
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    private IronSource() {
    }

    /**
     * Ignores its arguments, while the SDK's init starts it with this app key.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Always reports ready, unlike the SDK, which fetches an ad and can report onAdLoadFailed.
     */
    public static void loadInterstitial() {
        mainThread().post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) {
                interstitialListener.onAdReady(new AdInfo("interstitial"));
            }
        });
    }

    public static void showInterstitial() {
        showInterstitial(null);
    }

    /** Shows the loaded interstitial; without one the show fails, as the SDK's does. */
    public static void showInterstitial(String placementName) {
        mainThread().post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            AdInfo info = new AdInfo("interstitial");
            if (!interstitialReady) {
                if (listener != null) {
                    listener.onAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW,
                            "No ads to show"), info);
                }
                return;
            }
            interstitialReady = false;
            if (listener != null) {
                listener.onAdOpened(info);
                listener.onAdShowSucceeded(info);
                listener.onAdClosed(info);
            }
        });
    }

    /** Rewarded videos load by themselves once the SDK starts; this reports one available. */
    public static void loadRewardedVideo() {
        mainThread().post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdAvailable(new AdInfo("rewarded_video"));
            }
        });
    }

    public static void showRewardedVideo() {
        showRewardedVideo(DEFAULT_PLACEMENT);
    }

    public static void showRewardedVideo(String placementName) {
        // Rewards even with no ad loaded, where the SDK reports a show failure.
        mainThread().post(() -> {
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (listener == null) {
                return;
            }
            AdInfo info = new AdInfo("rewarded_video");
            listener.onAdOpened(info);
            listener.onAdRewarded(new Placement(placementName != null ? placementName : DEFAULT_PLACEMENT), info);
            listener.onAdClosed(info);
        });
    }

    /** Callbacks come on the main thread, after the call that asked for them returns. */
    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }
}
