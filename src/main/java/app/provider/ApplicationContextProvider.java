/*
 * One factory class serves two bindings, chosen by id. With id 0 it yields a GenreAdapter over the
 * application context; with any other id it yields the settings manager from
 * AppModule.provideSettingsManager. Both paths read the Application from the injected provider
 * first.
 */
package app.provider;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import app.playback.GenreAdapter;
import javax.inject.Provider;

public final class ApplicationContextProvider implements Factory {
    /**
     * Picks the branch in get: only 0 is special, and every other value takes the default branch.
     */
    public final int id;
    public final AppModule module;
    /**
     * A raw Provider whose result is cast to Application in both branches, so a provider of
     * another type fails with ClassCastException.
     */
    public final Provider applicationProvider;

    public ApplicationContextProvider(AppModule module, Provider application, int id) {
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
                    Context applicationContext = application.getApplicationContext();
                    AppModule.provideSettingsManager(application);
                    // Passes the application context rather than the Application instance itself.
                    return new GenreAdapter(applicationContext);
                }
            default:
                {
                    Application application = (Application) applicationProvider.get();
                    module.getClass();
                    return AppModule.provideSettingsManager(application);
                }
        }
    }
}
