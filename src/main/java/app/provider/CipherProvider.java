/*
 * Delegates to the static AppModule.createCipher, after checking that the module reference is not
 * null.
 */
package app.provider;

import dagger.internal.Factory;

public final class CipherProvider implements Factory {
    public final AppModule module;

    public CipherProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return AppModule.createCipher();
    }
}
