/*
 * Creates a fresh FlagStore on every get(); calling getClass() on module makes a null module fail
 * first.
 */
package app.provider;

import app.flags.FlagStore;
import dagger.internal.Factory;

/**
 * The feature flags.
 */
public final class FlagStoreProvider implements Factory {
    public final AppModule module;

    public FlagStoreProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new FlagStore();
    }
}
