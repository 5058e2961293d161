package app.provider;

import inject.DelegateProvider;
import inject.Factory;
import providers.Provider;
import source.ConfigSource;

/**
 * Takes a DelegateProvider used as Provider<ConfigSource>. Each call returns a new
 * ConfigRepository.
 */
public final class ConfigRepositoryProvider implements Factory {
    public final AppModule module;
    public final Provider<ConfigSource> sourceProvider;

    public ConfigRepositoryProvider(AppModule module, DelegateProvider source) {
        this.module = module;
        this.sourceProvider = source;
    }

    @Override
    public final Object get() {
        ConfigSource source = sourceProvider.get();
        module.getClass();
        return new ConfigRepository(source);
    }
}
