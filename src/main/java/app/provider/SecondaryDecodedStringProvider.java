/*
 * Decodes a fixed Base64 literal and returns it as a string after the module check. It gives the
 * same result as PrimaryDecodedStringProvider, since both decode the same literal.
 */
package app.provider;

import android.util.Base64;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import secondaryapi.SecondaryHttp;

import java.nio.charset.StandardCharsets;

public final class SecondaryDecodedStringProvider implements Factory {
    public final AppModule module;

    public SecondaryDecodedStringProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient client = SecondaryHttp.httpClient;
        // The literal's UTF-8 bytes are decoded, and the String is rebuilt from the result with
        // the default charset.
        byte[] decoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decoded);
    }
}
