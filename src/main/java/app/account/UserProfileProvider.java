/*
 * Dagger factory whose get builds a new UserProfile on each call, after reading the application
 * provider and touching the module; neither value, nor the id field, feeds the profile it returns.
 */
package app.account;

import android.app.Application;
import app.managers.UserProfile;
import app.provider.AppModule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The profile the user watches with.
 */
public final class UserProfileProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final int id;

    public UserProfileProvider(AppModule module, Provider<Application> application, int id) {
        this.module = module;
        this.applicationProvider = application;
        this.id = id;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        // Calling getClass on a null module throws NullPointerException, so a factory built
        // without its module fails on the first get.
        module.getClass();
        // Nothing is cached: each get returns a separate UserProfile instance.
        return new UserProfile();
    }
}
