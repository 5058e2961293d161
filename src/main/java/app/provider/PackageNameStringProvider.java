/*
 * Returns the application's package name after writing it to the Timber log at error level.
 */
package app.provider;

import android.app.Application;

import dagger.internal.Factory;
import timber.log.Timber;
import javax.inject.Provider;

public final class PackageNameStringProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PackageNameStringProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        module.getClass();
        Object[] args = {application.getPackageName()};
        // The name is passed as an argument to a "%s" format, so any percent sign in it is not
        // read as a format code.
        Timber.e("%s", args);
        // The name is read again here rather than taken from args[0]; both reads give the same
        // package name.
        String string = application.getPackageName();
        com.ibm.icu.text.v0_2.f(string);
        return string;
    }
}
