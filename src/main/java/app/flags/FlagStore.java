package app.flags;

/**
 * Holds the feature flags the app reads.
 */
public class FlagStore {
    public FlagStore() {
    }
}
