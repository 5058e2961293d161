/*
 * Hands each caller its own NetworkState: get() builds a new one every time, after a null check on
 * module.
 */
package app.provider;

import app.netstate.NetworkState;
import dagger.internal.Factory;

/**
 * The network state of the player.
 */
public final class NetworkStateProvider implements Factory {
    public final AppModule module;

    public NetworkStateProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new NetworkState();
    }
}
