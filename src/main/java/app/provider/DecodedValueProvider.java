/*
 * Returns a string obtained by Base64-decoding a fixed literal, after the module check; nothing
 * read from the network or settings affects the result.
 */
package app.provider;

import android.util.Base64;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import secondaryapi.SecondaryHttp;

import java.nio.charset.StandardCharsets;

public final class DecodedValueProvider implements Factory {
    public final AppModule module;

    public DecodedValueProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient client = SecondaryHttp.httpClient;
        // The literal is decoded from its UTF-8 bytes, and the String is rebuilt from the decoded
        // bytes with the default charset.
        byte[] decoded = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decoded);
    }
}
