// Stand-in for the Sentry SDK's transaction callback io.sentry.k_2 (Sentry Android, not served).
package io.sentry;

/** Told of a transaction that finished. */
public interface k_2 {
    void a(n0_2 transaction);
}
