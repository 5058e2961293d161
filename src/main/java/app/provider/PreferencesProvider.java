/*
 * One class serves two bindings, selected by id. With id 0 it builds a CastAdapter from the
 * settings manager and the application context. With any other id it returns the "Preferences"
 * SharedPreferences itself. Both branches cast the provider's value to Application.
 */
package app.provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.clicks.CastAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.managers.AppComponent;

public final class PreferencesProvider implements Factory {
    public final int id;
    public final AppModule module;
    /**
     * A raw Provider: anything other than an Application makes either branch throw
     * ClassCastException.
     */
    public final Provider applicationProvider;

    public PreferencesProvider(AppModule module, Provider application, int id) {
        this.id = id;
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    Application application = (Application) applicationProvider.get();
                    module.getClass();
                    // The settings manager is taken from the Application before its context, and
                    // both go to CastAdapter in that order.
                    AppComponent settingsManager = AppModule.provideSettingsManager(application);
                    Context applicationContext = application.getApplicationContext();
                    return new CastAdapter(settingsManager, applicationContext);
                }
            default:
                {
                    Context context = (Application) applicationProvider.get();
                    module.getClass();
                    // Android returns one shared instance per file name, so this is the same store
                    // the package's other providers open as "Preferences".
                    SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
                    com.ibm.icu.text.v0_2.f(sharedPreferences);
                    return sharedPreferences;
                }
        }
    }
}
