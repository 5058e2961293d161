package app.provider;

import android.app.Application;
import android.content.Context;

import app.managers.AppComponent;
import app.ui2.AppConstants;

/**
 * The application module: the graph's providers take it as their first argument, and it makes the
 * objects that several providers share.
 */
public class AppModule {

    private static AppComponent settingsManager;
    /** The application, for the stores that code outside the graph builds over its preferences. */
    public static Application application;

    /** The one settings manager of the app, over the shared "Preferences" file. */
    public static synchronized AppComponent provideSettingsManager(Application application) {
        AppModule.application = application;
        if (settingsManager == null) {
            settingsManager = new AppComponent(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        }
        return settingsManager;
    }

    /** The token the app sends to its backend (a setting, see AppConstants). */
    public static String createSession() {
        return AppConstants.TOKEN;
    }

    /** The app's key (a setting, see AppConstants). */
    public static String createCipher() {
        return AppConstants.APP_KEY;
    }

    /** A configuration value given as the system property "norviro.<name>", empty when not given. */
    public static String setting(String name) {
        return System.getProperty("norviro." + name, "");
    }
}
