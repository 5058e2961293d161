/*
 * Makes a new CastHelper on each get call and gives it the application context of the injected
 * Application.
 */
package app.provider;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import resolver.CastHelper;

public final class ApplicationInfoProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ApplicationInfoProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        // Declared as Context because only getApplicationContext is needed below.
        Context context = (Application) applicationProvider.get();
        module.getClass();
        return new CastHelper(context.getApplicationContext());
    }
}
