// Stand-in for the Facebook SDK's com.facebook.internal.FetchedAppSettingsManager (not served).
package com.facebook.internal;

/** Fetches the app's settings from Facebook and hands them to callbacks. */
public final class FetchedAppSettingsManager {
    private FetchedAppSettingsManager() {
    }

    /** Told the fetched settings, or that fetching failed. */
    public interface FetchedAppSettingsCallback {
        void onSuccess(FetchedAppSettings settings);

        void onError();
    }

    /** Hands fetched settings to a callback. */
    public static void a(FetchedAppSettingsCallback callback, FetchedAppSettings settings) {
        callback.onSuccess(settings);
    }
}
