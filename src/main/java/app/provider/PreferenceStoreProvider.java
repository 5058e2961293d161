/*
 * Opens the "Preferences" store of the injected Application and returns a new Subscription built
 * with its no-argument constructor on each get call.
 */
package app.provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.managers.Subscription;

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
        // Built with no arguments, so nothing from the application or its preferences reaches the
        // Subscription through this factory.
        Subscription store = new Subscription();
        sharedPreferences.edit();
        return store;
    }
}
