package app.crypto;

import app.keys.SecureKeyStore;

/**
 * Signs and checks the app's requests with the keys of its key store.
 */
public class SecureCipher {
    public final SecureKeyStore keyStore;

    public SecureCipher(SecureKeyStore keyStore) {
        this.keyStore = keyStore;
    }
}
