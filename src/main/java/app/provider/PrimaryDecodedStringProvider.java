/*
 * Returns the string decoded from a fixed Base64 literal, after the module check. The literal
 * matches the one in SecondaryDecodedStringProvider, so both give the same text.
 */
package app.provider;

import android.util.Base64;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import mainapi.MainClients;

import java.nio.charset.StandardCharsets;

public final class PrimaryDecodedStringProvider implements Factory {
    public final AppModule module;

    public PrimaryDecodedStringProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient client = MainClients.httpClient;
        // The literal's UTF-8 bytes are decoded, then turned back into a String with the default
        // charset.
        byte[] decoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decoded);
    }
}
