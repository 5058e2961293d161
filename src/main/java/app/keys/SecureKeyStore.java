package app.keys;

/**
 * Holds the keys the app keeps for signing its requests.
 */
public class SecureKeyStore {
    public SecureKeyStore() {
    }
}
