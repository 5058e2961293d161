package app.provider;

import inject.Factory;
import util.AuthState;

/**
 * Each get() returns a new AuthState, so no state is shared between callers.
 */
public final class AuthProvider implements Factory {
    public final AppModule module;

    public AuthProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new AuthState();
    }
}
