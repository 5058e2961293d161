package app.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import app.provider.AppModule;
import com.norviro.norviro.data.model.settings.Settings;

/**
 * The settings manager: holds the settings that the backend's settings endpoint last sent, kept as
 * JSON in the shared "Preferences" file so that they are there at the next start before the backend
 * answers. Until the first answer is saved, every setting reads as unset (flags 0, texts null).
 */
public class AppComponent {
    /** Preference key under which the settings JSON is stored. */
    public static final String SETTINGS_KEY = "settings";

    public final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private Settings settings;

    public AppComponent(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Over the app's shared "Preferences" file, for code that runs outside the graph. */
    public AppComponent() {
        this(AppModule.application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }

    /** The current settings, under the name the featured rows' source pickers read them by. */
    public Settings getConfig() {
        return getSettings();
    }

    /**
     * The current settings. The object is read from the preferences once and then kept, so a
     * value that a caller sets on it stays for the rest of the run.
     */
    public synchronized Settings getSettings() {
        if (settings == null) {
            String json = preferences.getString(SETTINGS_KEY, null);
            Settings stored = json == null ? null : gson.fromJson(json, Settings.class);
            settings = stored != null ? stored : new Settings();
        }
        return settings;
    }

    /** The same settings, under the name the upcoming screen reads them by (its token). */
    public Settings getUserPreferences() {
        return getSettings();
    }

    /** Keeps the settings the backend sent and stores them for the next start. */
    public synchronized void saveSettings(Settings newSettings) {
        settings = newSettings;
        preferences.edit().putString(SETTINGS_KEY, gson.toJson(newSettings)).apply();
    }

    /** A user preference flag (e.g. "wifi_check") from the same preferences. */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** Forgets the settings: the stored JSON is removed, so every setting reads as unset again. */
    public synchronized void clear() {
        settings = null;
        preferences.edit().remove(SETTINGS_KEY).apply();
    }
}
