package app.provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import inject.Factory;
import providers.Provider;
import settings.PreferenceStore;

/**
 * Returns a fresh PreferenceStore. The editor opened here is discarded and no changes are
 * committed.
 */
public final class PreferenceStoreProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PreferenceStoreProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Context context = applicationProvider.get();
        module.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
        PreferenceStore store = new PreferenceStore();
        sharedPreferences.edit();
        return store;
    }
}
