// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not served).
package com.google.firebase.remoteconfig;

/** Remote Config settings: the fetch timeout and the minimum fetch interval, in seconds. */
public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.a;
        this.minimumFetchIntervalInSeconds = builder.b;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        /** The fetch timeout in seconds (60 by default). */
        public long a = 60L;
        /** The minimum fetch interval in seconds (12 hours by default). */
        public long b = 43200L;

        /** Sets the minimum fetch interval; a negative one is refused. */
        public Builder a(long minimumFetchIntervalInSeconds) {
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + minimumFetchIntervalInSeconds + " is an invalid argument");
            }
            this.b = minimumFetchIntervalInSeconds;
            return this;
        }
    }
}
