// Stand-in for the Unity Ads SDK: init reports complete, a load reports loaded, a show reports started and completed; nothing is fetched or shown.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    /** Placements with a loaded ad not yet shown. */
    private static final Set<String> LOADED = new HashSet<>();

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        mainThread().post(() -> {
            if (listener != null) {
                listener.onInitializationComplete();
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        mainThread().post(() -> {
            LOADED.add(placementId);
            if (listener != null) {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /** Shows a loaded placement; one not loaded fails with NOT_READY, as the SDK's does. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        mainThread().post(() -> {
            if (!LOADED.remove(placementId)) {
                if (listener != null) {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                            "Placement " + placementId + " is not ready");
                }
                return;
            }
            if (listener != null) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    /** Callbacks come on the main thread, after the call that asked for them returns. */
    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }
}
