/*
 * Builds a GenresRepository from the injected Application and its settings manager on each get
 * call.
 */
package app.provider;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui.browse.GenresRepository;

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
        // The Application is passed both directly and through provideSettingsManager, so both
        // arguments come from the same instance.
        return new GenresRepository(application, AppModule.provideSettingsManager(application));
    }
}
