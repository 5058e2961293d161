package app.managers;

/**
 * The signed-in user's account data.
 */
public class UserRepository {
    public UserRepository() {
    }
}
