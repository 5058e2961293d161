/*
 * Gives the graph a UserRepository. Each get() resolves the application from its provider and then
 * builds a new repository.
 */
package app.provider;

import android.app.Application;
import app.managers.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The account data of the signed-in user.
 */
public final class UserRepositoryProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public UserRepositoryProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        // A fresh UserRepository comes back on every call; the factory holds no instance, so two
        // gets give two separate repositories.
        return new UserRepository();
    }
}
