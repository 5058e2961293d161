package app.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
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

    /** Keeps the settings the backend sent and stores them for the next start. */
    public synchronized void saveSettings(Settings newSettings) {
        settings = newSettings;
        preferences.edit().putString(SETTINGS_KEY, gson.toJson(newSettings)).apply();
    }
}
