package app.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norviro.norviro.data.model.auth.User;
import com.norviro.norviro.data.model.auth.UserAuthInfo;

/**
 * The logged-in user's details (id, name, avatar, premium status, profiles) and the profile in
 * use, kept in the shared "Preferences" file. Without a login the user is empty (id null).
 */
public class ActionListener {
    public static final String USER_KEY = "user_info";
    public static final String PROFILE_ID_KEY = "profile_id";

    public final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public ActionListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The user's details as the user endpoint last sent them. */
    public UserAuthInfo getUser() {
        String json = preferences.getString(USER_KEY, null);
        UserAuthInfo user = json == null ? null : gson.fromJson(json, UserAuthInfo.class);
        return user != null ? user : new UserAuthInfo();
    }

    /** The same user, under the name the home rows read it by (its token tells a signed-in user). */
    public UserAuthInfo getUserAuth() {
        return getUser();
    }

    /** The same user, under the name the featured rows read it by (its token tells a signed-in user). */
    public UserAuthInfo getAuth() {
        return getUser();
    }

    /** The same user, under the name the details screens read it by. */
    public UserAuthInfo getUserInfo() {
        return getUser();
    }

    /** The same user, as the movie screen's review dialog checks the login. */
    public UserAuthInfo getAuthState() {
        return getUser();
    }

    /** The account's own user (the main account), under the name the movie screen reads it by. */
    public UserAuthInfo getMainUser() {
        return getUser();
    }

    /** The profile in use: the one of the user's profiles that was picked, else the stored id. */
    public User getSettingsProfile() {
        Integer profileId = getProfileId();
        if (profileId != null && getUser().getProfiles() != null) {
            for (User profile : getUser().getProfiles()) {
                if (profileId.equals(profile.getId())) {
                    return profile;
                }
            }
        }
        // None picked: the profile as stored (id 0 when none was), as the screens read its id.
        return new User(preferences.getInt(PROFILE_ID_KEY, 0));
    }

    /** The profile in use, whose name and avatar the settings screen shows for a profile account. */
    public User getBillingInfo() {
        return getSettingsProfile();
    }

    /** The profile in use, under the name the player reads it by. */
    public User getProfile() {
        return getSettingsProfile();
    }

    /** The profile in use, under the name the history rows read it by. */
    public User getCurrent() {
        return getSettingsProfile();
    }

    public void saveUser(UserAuthInfo user) {
        // The user endpoint's answer carries no token: the login's token stays with the user.
        if (user.getAccessToken() == null) user.setAccessToken(getUser().getAccessToken());
        preferences.edit().putString(USER_KEY, gson.toJson(user)).apply();
    }

    /** Keeps the signed-in user, as saveUser does. */
    public void save(UserAuthInfo user) {
        saveUser(user);
    }

    /** Id of the profile the user picked, or null when none was picked. */
    public Integer getProfileId() {
        return preferences.contains(PROFILE_ID_KEY) ? preferences.getInt(PROFILE_ID_KEY, 0) : null;
    }

    /** Remembers the profile the user picked. */
    public void saveProfileId(int profileId) {
        preferences.edit().putInt(PROFILE_ID_KEY, profileId).apply();
    }

    /** Forgets the user and the profile (logout). */
    public void clear() {
        preferences.edit().remove(USER_KEY).remove(PROFILE_ID_KEY).apply();
    }
}
