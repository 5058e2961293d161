/*
 * Returns MainClients.getPreferenceKey() after the module check; this is the same value
 * FlagProvider gives for any id other than 0.
 */
package app.provider;

import dagger.internal.Factory;
import mainapi.MainClients;

public final class SettingsProvider implements Factory {
    public final AppModule module;

    public SettingsProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return MainClients.getPreferenceKey();
    }
}
