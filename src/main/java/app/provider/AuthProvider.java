/*
 * Returns a new Navigator on every get call, after checking that the module is present.
 */
package app.provider;

import dagger.internal.Factory;
import app.ui2.Navigator;

public final class AuthProvider implements Factory {
    public final AppModule module;

    public AuthProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new Navigator();
    }
}
