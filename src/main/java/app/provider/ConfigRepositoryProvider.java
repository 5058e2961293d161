/*
 * Wraps the SecureKeyStore from the injected provider in a new SecureCipher on each get call.
 */
package app.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.crypto.SecureCipher;
import app.keys.SecureKeyStore;

public final class ConfigRepositoryProvider implements Factory {
    public final AppModule module;
    public final Provider<SecureKeyStore> sourceProvider;

    /**
     * The raw Provider parameter is stored as Provider<SecureKeyStore>. A provider of another type
     * only fails, with ClassCastException, when get reads its value.
     */
    public ConfigRepositoryProvider(AppModule module, Provider source) {
        this.module = module;
        this.sourceProvider = source;
    }

    @Override
    public final Object get() {
        SecureKeyStore source = sourceProvider.get();
        module.getClass();
        return new SecureCipher(source);
    }
}
