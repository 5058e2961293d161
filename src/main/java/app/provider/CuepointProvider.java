/*
 * Reads the "cuepoint" string from the "Preferences" shared preferences. When the key is absent,
 * it falls back to the value SC.b produces from AppConstants.DEFAULT_CUEPOINT.
 */
package app.provider;

import android.app.Application;
import android.content.SharedPreferences;

import com.stringcare.library.SC;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui2.AppConstants;

public final class CuepointProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public CuepointProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        module.getClass();
        SharedPreferences preferences = application.getSharedPreferences("Preferences", 0);
        // The fallback is computed on every call, even when a stored value will be returned.
        String cuepoint = SC.b(AppConstants.DEFAULT_CUEPOINT);
        // getString returns the stored value whenever the key exists, so the fallback only applies
        // to a key that was never written.
        String string = preferences.getString("cuepoint", cuepoint);
        com.ibm.icu.text.v0_2.f(string);
        return string;
    }
}
