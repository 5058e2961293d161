/*
 * Wraps the "Preferences" SharedPreferences of the injected Application in a new ProfileStore on
 * each get call.
 */
package app.provider;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.managers.ProfileStore;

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
        // ProfileStore receives the store itself, not an editor. Reads through it see changes made
        // via the package's editor providers once those are applied.
        return new ProfileStore(application.getSharedPreferences("Preferences", 0));
    }
}
