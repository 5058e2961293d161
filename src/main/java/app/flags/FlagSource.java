package app.flags;

/**
 * Where the feature flags come from.
 */
public class FlagSource {
    public FlagSource() {
    }
}
