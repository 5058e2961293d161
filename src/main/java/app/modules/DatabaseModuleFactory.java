package app.modules;

import app.provider.AppModule;
import dagger.internal.Factory;

/** The module factory a switching provider makes for a ModuleHolder: it gives the held module. */
public final class DatabaseModuleFactory implements Factory<AppModule> {
    public final AppModule module;

    public DatabaseModuleFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AppModule get() {
        return module;
    }
}
