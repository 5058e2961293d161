/*
 * Returns the system property "norviro.firebase_project" through AppModule.setting, or an empty
 * string when it is unset.
 */
package app.provider;

import dagger.internal.Factory;

/**
 * The Firebase project name (a setting).
 */
public final class KeyProvider implements Factory {
    public final AppModule module;

    public KeyProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return AppModule.setting("firebase_project");
    }
}
