// Stand-in for the Sentry SDK's transaction io.sentry.n0_2 (ITransaction; Sentry Android, not served).
package io.sentry;

/** A performance transaction: its name. */
public class n0_2 {
    private final String name;

    public n0_2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
