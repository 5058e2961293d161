/*
 * Creates a DownloadsManager from the application context, a new TaskRunner and the settings
 * manager for the injected Application.
 */
package app.provider;

import android.app.Application;

import dagger.internal.Factory;
import app.downloads.DownloadsManager;
import javax.inject.Provider;
import util.TaskRunner;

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
        // The context and the settings manager both come from the Application fetched at the start
        // of the call, and each call makes its own TaskRunner.
        return new DownloadsManager(application.getApplicationContext(), new TaskRunner(), AppModule.provideSettingsManager(application));
    }
}
