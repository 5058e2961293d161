package app.provider;

import android.app.Application;

import inject.Factory;
import profiles.ProfileRepository;
import providers.Provider;
import util.TaskRunner;

/**
 * Each call builds a new repository with its own TaskRunner. The settings manager comes from
 * AppModule.
 */
public final class ProfileRepositoryProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ProfileRepositoryProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        return new ProfileRepository(application.getApplicationContext(), new TaskRunner(), AppModule.provideSettingsManager(application));
    }
}
