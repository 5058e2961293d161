package app.provider;

import android.app.Application;

import inject.Factory;
import providers.Provider;
import repository.AppRepository;

/**
 * Builds a new AppRepository from the Application and the settings manager from AppModule.
 */
public final class RepositoryProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public RepositoryProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        return new AppRepository(application, AppModule.provideSettingsManager(application));
    }
}
