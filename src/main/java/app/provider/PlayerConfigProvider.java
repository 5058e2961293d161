/*
 * Builds a new PlayerConfig on each get(), with all its observable values at their defaults until
 * setMedia is called.
 */
package app.provider;

import app.playerconfig.PlayerConfig;
import dagger.internal.Factory;

/**
 * The player options.
 */
public final class PlayerConfigProvider implements Factory {
    public final AppModule module;

    public PlayerConfigProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new PlayerConfig();
    }
}
