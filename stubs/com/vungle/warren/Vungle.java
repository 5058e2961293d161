// Stand-in for the Vungle SDK (6.x): init reports success, a load reports loaded, a play reports each step of a finished play; nothing is fetched or shown.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {
    /** Placements with a loaded ad not yet played. */
    private static final Set<String> LOADED = new HashSet<>();

    private Vungle() {
    }

    public static void init(String appId, Context context, z_2 callback) {
        mainThread().post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public static void loadAd(String placementId, b0_2 callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(String placementId, AdConfig config, b0_2 callback) {
        mainThread().post(() -> {
            LOADED.add(placementId);
            if (callback != null) {
                callback.c(placementId);
            }
        });
    }

    /** A play of a placement with no loaded ad reports AD_UNABLE_TO_PLAY. */
    public static void playAd(String placementId, AdConfig config, h0_2 callback) {
        mainThread().post(() -> {
            if (!LOADED.remove(placementId)) {
                if (callback != null) {
                    callback.a(new VungleException(VungleException.AD_UNABLE_TO_PLAY), placementId);
                }
                return;
            }
            if (callback != null) {
                callback.b(placementId);
                callback.c(placementId);
                callback.d(placementId);
                callback.e(placementId);
                callback.f(placementId);
                callback.h(placementId);
                callback.i(placementId);
                callback.g(placementId, true, false);
            }
        });
    }

    /** Callbacks come on the main thread, after the call that asked for them returns. */
    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }
}
