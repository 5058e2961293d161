/*
 * Reads the preference afresh on each get call, so a value written between calls is seen by the
 * next call rather than cached here.
 */
package app.provider;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui2.AppConstants;

/**
 * Gives the stored "cuepointUrl", or AppConstants.DEFAULT_CUEPOINT_URL when the key was never
 * written.
 */
public final class CuepointUrlProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public CuepointUrlProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        module.getClass();
        // Uses the same "Preferences" file name as the package's other preference providers, so
        // writes applied through their editors are visible here.
        SharedPreferences preferences = application.getSharedPreferences("Preferences", 0);
        String preferenceStoreUrl = AppConstants.DEFAULT_CUEPOINT_URL;
        // Unlike CuepointProvider, the default constant is used as is, with no transformation.
        String string = preferences.getString("cuepointUrl", preferenceStoreUrl);
        com.ibm.icu.text.v0_2.f(string);
        return string;
    }
}
