// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served).
package com.google.firebase.remoteconfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Remote Config: holds its settings; nothing is ever fetched. {@link #c} is the executor on which
 * its settings are applied.
 */
public class FirebaseRemoteConfig {
    public final Executor c = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(new FirebaseRemoteConfigSettings.Builder());

    FirebaseRemoteConfig() {
    }

    public FirebaseRemoteConfigSettings getSettings() {
        return settings;
    }

    void setSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }
}
