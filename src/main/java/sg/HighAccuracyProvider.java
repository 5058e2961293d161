package sg;

/** The provider of high-accuracy location requests, made new for each injection. */
public final class HighAccuracyProvider {
    public HighAccuracyProvider() {
    }
}
