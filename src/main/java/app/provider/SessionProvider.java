/*
 * Forwards to the static AppModule.createSession, after confirming that the module reference is
 * not null.
 */
package app.provider;

import dagger.internal.Factory;

public final class SessionProvider implements Factory {
    public final AppModule module;

    public SessionProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return AppModule.createSession();
    }
}
