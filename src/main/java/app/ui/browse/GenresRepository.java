package app.ui.browse;

import android.app.Application;

import app.managers.AppComponent;

/**
 * What the browse screens share: the application and the settings that decide which genre and
 * network tabs show.
 */
public class GenresRepository {
    public final Application application;
    public final AppComponent settings;

    public GenresRepository(Application application, AppComponent settings) {
        this.application = application;
        this.settings = settings;
    }
}
