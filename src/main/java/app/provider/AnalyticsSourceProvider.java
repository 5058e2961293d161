/*
 * Returns a new AnalyticsSource on each get(); the stored id is kept but never read by get().
 */
package app.provider;

import app.tracking.AnalyticsSource;
import dagger.internal.Factory;

/**
 * The analytics source.
 */
public final class AnalyticsSourceProvider implements Factory {
    public final AppModule module;
    public final int id;

    public AnalyticsSourceProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        // A null module throws NullPointerException here.
        module.getClass();
        return new AnalyticsSource();
    }
}
