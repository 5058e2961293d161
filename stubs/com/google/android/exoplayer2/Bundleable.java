// Stand-in for ExoPlayer's com.google.android.exoplayer2.Bundleable (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

import android.os.Bundle;

/** An object that can be rebuilt from a Bundle. */
public interface Bundleable {

    /**
     * Rebuilds objects from Bundles. {@code fromBundle} is the method's own name and {@code b} the
     * short name the app's code also uses; an implementation overrides one of them.
     */
    interface Creator<T extends Bundleable> {
        default T fromBundle(Bundle bundle) {
            return b(bundle);
        }

        default T b(Bundle bundle) {
            return fromBundle(bundle);
        }
    }
}
