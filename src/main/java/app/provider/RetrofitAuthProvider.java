/*
 * Creates the RetrofitAuth service from ApiClient.secondaryRetrofit, swapping in a copy of
 * ApiClient.okHttpClient that adds a StaticAuthInterceptor.
 */
package app.provider;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import app.remote.RetrofitAuth;
import retrofit2.Retrofit;
import app.network.ApiClient;
import app.network.StaticAuthInterceptor;

public final class RetrofitAuthProvider implements Factory {
    public final AppModule module;

    public RetrofitAuthProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        // No timeouts are set here, so the copy keeps those of the shared client, unlike the
        // 60-second values in ApiServiceProvider.
        OkHttpClient.Builder builder = ApiClient.okHttpClient.newBuilder();
        builder.addInterceptor(new StaticAuthInterceptor());
        OkHttpClient client = new OkHttpClient(builder);
        Retrofit restClient = ApiClient.secondaryRetrofit;
        restClient.getClass();
        Retrofit.Builder restBuilder = restClient.newBuilder();
        // Only the HTTP client changes; the rest of secondaryRetrofit's setup is carried over by
        // newBuilder.
        restBuilder.client(client);
        RetrofitAuth service = restBuilder.build().create(RetrofitAuth.class);
        com.ibm.icu.text.v0_2.f(service);
        return service;
    }
}
