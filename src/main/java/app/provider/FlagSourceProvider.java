/*
 * Returns a new FlagSource on each get(); the module is only checked for null before that.
 */
package app.provider;

import app.flags.FlagSource;
import dagger.internal.Factory;

/**
 * Where the feature flags come from.
 */
public final class FlagSourceProvider implements Factory {
    public final AppModule module;

    public FlagSourceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new FlagSource();
    }
}
