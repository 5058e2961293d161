package app.provider;

import inject.Factory;
import tools.AnalyticsTracker;

/**
 * Each get() returns a new AnalyticsTracker, with no shared state.
 */
public final class AnalyticsProvider implements Factory {
    public final AppModule module;

    public AnalyticsProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new AnalyticsTracker();
    }
}
