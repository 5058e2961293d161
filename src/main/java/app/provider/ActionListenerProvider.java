/*
 * Builds a new ActionListener on each get() over the application's private "Preferences" file, the
 * same file that AppModule's settings manager opens.
 */
package app.provider;

import android.app.Application;
import android.content.Context;
import app.managers.ActionListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The details of the logged-in user over the shared "Preferences" file.
 */
public final class ActionListenerProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ActionListenerProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        // Calling getClass() makes a null module throw NullPointerException here, after the
        // application has already been fetched.
        module.getClass();
        return new ActionListener(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
