package app.provider;

import android.app.Application;

import inject.Factory;
import providers.Provider;
import settings.PreferencesReader;

/**
 * Wraps the shared "Preferences" file for reading in a new PreferencesReader.
 */
public final class PreferencesStoreProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PreferencesStoreProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        module.getClass();
        return new PreferencesReader(application.getSharedPreferences("Preferences", 0));
    }
}
