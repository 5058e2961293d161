// Stand-in for the Sentry SDK's scope callback io.sentry.b2_2 (ScopeCallback; Sentry Android, not served).
package io.sentry;

/** Given the scope to read or change. */
public interface b2_2 {
    void e(h0_2 scope);
}
