/*
 * Returns a new SettingsState, made with its no-argument constructor, on every get call once the
 * module reference is checked.
 */
package app.provider;

import dagger.internal.Factory;
import app.settings.SettingsState;

public final class MapperProvider implements Factory {
    public final AppModule module;

    public MapperProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new SettingsState();
    }
}
