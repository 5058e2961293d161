/*
 * Two bindings share one class, chosen by id. Id 0 treats source as an AppModule and returns a
 * string decoded from a fixed Base64 literal. Any other id treats source as a Provider of a Map
 * and wraps that map in a new ViewModelFactoryMap.
 */
package app.provider;

import android.util.Base64;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import mainapi.MainClients;
import javax.inject.Provider;
import app.factory.ViewModelFactoryMap;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ValueProvider implements Factory {
    public final int id;
    /**
     * Its type depends on id, and a mismatch makes get throw ClassCastException.
     */
    public final Object source;

    public ValueProvider(Object source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object source = this.source;

        switch (id) {
            case 0:
                AppModule module = (AppModule) source;
                module.getClass();
                OkHttpClient client = MainClients.httpClient;
                // Same literal as DecodedValueProvider, so both return the same string.
                byte[] data = "MQ==".getBytes(StandardCharsets.UTF_8);
                byte[] decoded = Base64.decode(data, 0);
                String result = new String(decoded);
                return result;
            default:
                // The map is fetched from the provider on each call, not held here.
                Map input = (Map) ((Provider) source).get();
                return new ViewModelFactoryMap(input);
        }
    }
}
