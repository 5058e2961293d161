/*
 * Lazily creates one AppPreferences for the process and returns that same instance afterwards;
 * synchronized so two threads cannot both create it.
 */
package app.provider;

import android.content.Context;

import app.preferences.AppPreferences;

/** Hands out the one AppPreferences of the application. */
public final class AppPreferencesProvider {
    private static AppPreferences instance;

    private AppPreferencesProvider() {
    }

    public static synchronized AppPreferences get(Context context) {
        if (instance == null) {
            // Uses the application context so the singleton does not hold on to the caller's
            // Activity.
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }
}
