// Stand-in for the AppLovin SDK: its entry point; initialisation reports done at once, nothing is fetched.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Unlike the AppLovin SDK, nothing is fetched: the listener is told on the main thread, with
     * an empty configuration.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSdkInitialized(new AppLovinSdkConfiguration() { });
            }
        });
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
