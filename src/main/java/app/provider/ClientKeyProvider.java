package app.provider;

import dagger.internal.Factory;

/**
 * The token the app sends to its backend.
 */
public final class ClientKeyProvider implements Factory {
    public final AppModule module;

    public ClientKeyProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return AppModule.createSession();
    }
}
