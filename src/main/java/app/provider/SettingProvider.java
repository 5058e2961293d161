/*
 * Picks which object to build by the id fixed at construction. Every get() builds a new instance.
 */
package app.provider;

import app.analytics.AnalyticsTracker;
import app.keys.SecureKeyStore;
import dagger.internal.Factory;

/**
 * Id 0 gives the analytics tracker, any other id the key store.
 */
public final class SettingProvider implements Factory {
    public final AppModule module;
    public final int id;

    public SettingProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        module.getClass();
        // The id never changes after construction, so a given factory always returns the same
        // type: 0 gives AnalyticsTracker, and 1, -1 or any other value gives SecureKeyStore.
        switch (id) {
            case 0:
                return new AnalyticsTracker();
            default:
                return new SecureKeyStore();
        }
    }
}
