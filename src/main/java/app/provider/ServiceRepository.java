package app.provider;

import app.crypto.SecureCipher;

/**
 * The player's skip-time service, over the app's request cipher.
 */
public class ServiceRepository {
    public final SecureCipher cipher;

    public ServiceRepository(SecureCipher cipher) {
        this.cipher = cipher;
    }
}
