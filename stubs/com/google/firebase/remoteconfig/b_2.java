// Stand-in for Firebase Remote Config's settings task com.google.firebase.remoteconfig.b_2 (not served).
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

/** Applies settings to a Remote Config instance when called. */
public final class b_2 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public b_2(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setSettings(settings);
        return null;
    }
}
