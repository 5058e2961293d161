/*
 * Reports, as a Boolean, whether the settings manager's premium flag equals 1. The flag is read
 * from the injected Application's settings on each get call.
 */
package app.provider;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PremiumFlagProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PremiumFlagProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        // The comparison is exact: 1 gives true, while 0, 2 or any other value gives false.
        return AppModule.provideSettingsManager(application).getSettings().getPremiumFlag() == 1;
    }
}
