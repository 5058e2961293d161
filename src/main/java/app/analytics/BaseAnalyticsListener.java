package app.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** An analytics listener that ignores every event; listeners override the ones they follow. */
public abstract class BaseAnalyticsListener implements AnalyticsListener {
}
