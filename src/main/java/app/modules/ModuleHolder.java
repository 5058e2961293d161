package app.modules;

import app.provider.AppModule;

/** Holds the application module for the module factories of the switching providers. */
public final class ModuleHolder {
    public final AppModule module;

    public ModuleHolder(AppModule module) {
        this.module = module;
    }
}
