// Stand-in for the Sentry SDK's options class io.sentry.v3_2 (SentryOptions; Sentry Android, not served).
package io.sentry;

/** Sentry's options: here only the directory of its cache (null: no cache is kept). */
public final class v3_2 {
    public String cacheDirPath;
}
