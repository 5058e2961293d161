package app.managers;

import android.content.SharedPreferences;

/**
 * Reads the user's profile choice from the shared "Preferences" file.
 */
public class ProfileStore {
    public final SharedPreferences preferences;

    public ProfileStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Id of the profile in use, or null when none was picked. */
    public Integer getProfileId() {
        return preferences.contains(ActionListener.PROFILE_ID_KEY)
                ? preferences.getInt(ActionListener.PROFILE_ID_KEY, 0) : null;
    }
}
