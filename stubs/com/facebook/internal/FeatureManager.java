// Stand-in for the Facebook SDK's com.facebook.internal.FeatureManager (not served).
package com.facebook.internal;

/** Checks whether the SDK's features are on. */
public final class FeatureManager {
    private FeatureManager() {
    }

    /** Told the answer of a feature check. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
