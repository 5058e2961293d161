/*
 * A dependency factory whose get returns a ListenerFactory for the shared list listeners.
 */
package app.support;

import app.provider.AppModule;
import app.ui.listeners2.ListenerFactory;
import dagger.internal.Factory;

/**
 * The shared list listeners.
 */
public final class ListenersProvider implements Factory {
    public final AppModule module;
    public final int id;

    public ListenersProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        module.getClass();
        // Each call to get builds a new ListenerFactory; nothing is cached here.
        return new ListenerFactory();
    }
}
