package app.analytics;

/**
 * Collects the app's analytics events.
 */
public class AnalyticsTracker {
    public AnalyticsTracker() {
    }
}
