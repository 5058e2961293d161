package app.managers;

/**
 * The profile the user is watching with.
 */
public class UserProfile {
    public UserProfile() {
    }
}
