// Stand-in for the Sentry SDK's hub adapter io.sentry.a0_2 (Sentry Android, not served).
package io.sentry;

/** The adapter to the current hub: {@link #a} is its one instance. No event is ever sent. */
public final class a0_2 {
    public static final a0_2 a = new a0_2();

    private a0_2() {
    }
}
