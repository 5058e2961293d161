/*
 * Builds a CommentApi Retrofit service on each get call. It derives an OkHttp client from
 * ApiClient.okHttpClient that adds a JsonAcceptInterceptor and uses 60-second timeouts, then
 * rebuilds ApiClient.retrofit around that client.
 */
package app.provider;

import app.network.ApiClient;
import app.network.CommentApi;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import app.network.JsonAcceptInterceptor;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

public final class ApiServiceProvider implements Factory {
    public final AppModule module;

    public ApiServiceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        // newBuilder copies the shared client's settings, so the interceptor and timeouts added
        // below apply only to this copy and leave ApiClient.okHttpClient unchanged.
        OkHttpClient.Builder builder = ApiClient.okHttpClient.newBuilder();
        builder.addInterceptor(new JsonAcceptInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        // All three timeouts share the same unit, so connect, read and write are each 60 seconds.
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        OkHttpClient client = new OkHttpClient(builder);
        Retrofit restClient = ApiClient.retrofit;
        restClient.getClass();
        // The Retrofit copy keeps the rest of ApiClient.retrofit's setup; only its HTTP client is
        // replaced by the one built above.
        Retrofit.Builder restBuilder = restClient.newBuilder();
        restBuilder.client(client);
        CommentApi service = restBuilder.build().create(CommentApi.class);
        com.ibm.icu.text.v0_2.f(service);
        return service;
    }
}
