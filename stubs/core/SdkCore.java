// Stand-in for the VAST library (explorestack iab, under the package names the code gives it): its core, which hands out the reporter of ad events.
package core;

/** The library's one core object. */
public final class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();

    private final Reporter reporter = new Reporter();

    private SdkCore() {
    }

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** Reports the size of an ad's video to the ad network; nothing is sent from the stand-in. */
    public static final class Reporter {
        public void report(String appKey, int width, int height, boolean heightUnspecifiedOnly) {
        }
    }
}
