// Stand-in for Firebase's com.google.firebase.remoteconfig.RemoteConfigComponent (not served).
package com.google.firebase.remoteconfig;

/** The Remote Config component of a Firebase app: it holds the default Remote Config instance. */
public class RemoteConfigComponent {
    private FirebaseRemoteConfig defaultConfig;

    RemoteConfigComponent() {
    }

    /** The default Remote Config instance, made on first use. */
    public synchronized FirebaseRemoteConfig c() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig();
        }
        return defaultConfig;
    }
}
