/*
 * Builds a PlaybackStateHolder from a new TaskRunner and the settings manager that
 * AppModule.provideSettingsManager returns for the injected Application.
 */
package app.provider;

import android.app.Application;

import dagger.internal.Factory;
import app.playback.PlaybackStateHolder;
import javax.inject.Provider;
import util.TaskRunner;

public final class NetworkMonitorProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public NetworkMonitorProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        // A fresh TaskRunner is created per call, so holders from separate calls never share one.
        return new PlaybackStateHolder(new TaskRunner(), AppModule.provideSettingsManager(application));
    }
}
