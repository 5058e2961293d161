package app.provider;

import inject.Factory;
import providers.Provider;
import services.ServiceSource;

/**
 * Wraps the injected ServiceSource in a new ServiceRepository on each call.
 */
public final class ServiceProvider implements Factory {
    public final AppModule module;
    public final Provider<ServiceSource> serviceProvider;

    public ServiceProvider(AppModule module, Provider<ServiceSource> service) {
        this.module = module;
        this.serviceProvider = service;
    }

    @Override
    public final Object get() {
        ServiceSource source = serviceProvider.get();
        module.getClass();
        return new ServiceRepository(source);
    }
}
