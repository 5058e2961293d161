/*
 * Reports, as a Boolean, whether the settings' subscription-check value is exactly "1". The value
 * is read on each get call.
 */
package app.provider;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionCheckProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public SubscriptionCheckProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        // String equality: "1" gives true; "0", "true" or " 1" give false; and a null value throws
        // NullPointerException.
        return AppModule.provideSettingsManager(application).getSettings().getSubscriptionCheck().equals("1");
    }
}
