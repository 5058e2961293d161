/*
 * Two bindings share one class, picked by id. Id 0 always yields Boolean.FALSE, and any other id
 * yields MainClients.getPreferenceKey().
 */
package app.provider;

import dagger.internal.Factory;
import mainapi.MainClients;

public final class FlagProvider implements Factory {
    public final int id;
    public final AppModule module;

    public FlagProvider(AppModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                module.getClass();
                // A constant, so injecting this binding never depends on stored settings.
                return Boolean.FALSE;
            default:
                module.getClass();
                return MainClients.getPreferenceKey();
        }
    }
}
