/*
 * Wraps the SecureCipher from the injected provider in a new ServiceRepository on each get call,
 * resolving the cipher before the module check.
 */
package app.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.crypto.SecureCipher;

public final class ServiceProvider implements Factory {
    public final AppModule module;
    public final Provider<SecureCipher> serviceProvider;

    public ServiceProvider(AppModule module, Provider<SecureCipher> service) {
        this.module = module;
        this.serviceProvider = service;
    }

    @Override
    public final Object get() {
        SecureCipher source = serviceProvider.get();
        module.getClass();
        return new ServiceRepository(source);
    }
}
