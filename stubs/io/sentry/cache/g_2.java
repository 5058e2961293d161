// Stand-in for Sentry's scope persister io.sentry.cache.g_2 (PersistingScopeObserver; Sentry Android, not served).
package io.sentry.cache;

import io.sentry.v3_2;

/** Writes the scope to the cache directory of {@link #a}, the options. */
public final class g_2 {
    public final v3_2 a;

    public g_2(v3_2 options) {
        this.a = options;
    }
}
