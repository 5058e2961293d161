package app.managers;

/**
 * The profile the user is watching with.
 */
public class UserProfile {
    public UserProfile() {
    }

    /** Forgets the profile; this object keeps no profile data of its own, so nothing is left. */
    public void clear() {
    }

    /** The same as clear(), under the name the settings screen's cache clearing calls. */
    public void reset() {
        clear();
    }
}
