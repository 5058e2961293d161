/*
 * Gives the graph the storage_bucket setting, read anew on each get().
 */
package app.provider;

import dagger.internal.Factory;

/**
 * The storage bucket name (a setting).
 */
public final class ServerKeyProvider implements Factory {
    public final AppModule module;

    public ServerKeyProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException if the module is null.
        module.getClass();
        return AppModule.setting("storage_bucket");
    }
}
