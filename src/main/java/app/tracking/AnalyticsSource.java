package app.tracking;

/**
 * Source name reported with the analytics events.
 */
public class AnalyticsSource {
    public AnalyticsSource() {
    }
}
