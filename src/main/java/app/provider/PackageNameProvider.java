/*
 * Reads, from the "Preferences" store, the preference whose key MainClients.getPreferenceKey
 * returns, and hands it back as a string on each get call.
 */
package app.provider;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import mainapi.MainClients;
import javax.inject.Provider;

public final class PackageNameProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PackageNameProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        module.getClass();
        SharedPreferences preferences = application.getSharedPreferences("Preferences", 0);
        String key = MainClients.getPreferenceKey();
        // The default is the text "true" or "false", depending on whether two separate
        // createSession results are equal. createSession runs twice on every call, even when the
        // key is stored.
        String fallback = String.valueOf(AppModule.createSession().equals(AppModule.createSession()));
        // If the key exists, its stored string wins and the default is ignored.
        String result = preferences.getString(key, fallback);
        com.ibm.icu.text.v0_2.f(result);
        return result;
    }
}
