/*
 * Builds a new NetworkMonitor on each get(); the id is stored but not read.
 */
package app.provider;

import storage.NetworkMonitor;
import dagger.internal.Factory;

/**
 * A new connection watcher over the application.
 */
public final class ConnectivityProvider implements Factory {
    public final AppModule module;
    public final int id;

    public ConnectivityProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        module.getClass();
        // AppModule.application is set only in provideSettingsManager, and it is null until that
        // has run.
        return new NetworkMonitor(AppModule.application);
    }
}
