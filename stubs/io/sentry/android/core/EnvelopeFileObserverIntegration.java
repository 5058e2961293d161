// Stand-in for Sentry Android's io.sentry.android.core.EnvelopeFileObserverIntegration (not served).
package io.sentry.android.core;

import io.sentry.v3_2;

/**
 * Watches the outbox directory for envelopes to send. {@link #f} is the lock of starting, and
 * {@link #d} is set once the integration is closed. Nothing is sent here.
 */
public final class EnvelopeFileObserverIntegration {
    public final Object f = new Object();
    public boolean d;
    private String watchedPath;

    /** Starts watching the outbox directory at path. */
    public void f(v3_2 options, String path) {
        watchedPath = path;
    }

    public void close() {
        synchronized (f) {
            d = true;
            watchedPath = null;
        }
    }

    public String getWatchedPath() {
        return watchedPath;
    }
}
