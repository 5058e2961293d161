package app.provider;

import android.app.Application;

import app.managers.RegisterViewModel2;
import app.network.ApiClient;
import app.network.AuthTokenInterceptor;
import app.network.CommentApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Id 0 gives the app's key (the application is its source); any other id gives the main API with
 * the login's access token on every request (the token store is its source).
 */
public final class StringKeyProvider implements Factory {
    public final int id;
    public final AppModule module;
    public final Provider source;

    public StringKeyProvider(AppModule module, Provider source, int id) {
        this.id = id;
        this.module = module;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                source.get();
                module.getClass();
                return AppModule.createCipher();
            default:
                RegisterViewModel2 tokens = (RegisterViewModel2) source.get();
                module.getClass();
                OkHttpClient client = ApiClient.okHttpClient.newBuilder()
                        .addInterceptor(new AuthTokenInterceptor(tokens))
                        .build();
                return ApiClient.retrofit.newBuilder().client(client).build().create(CommentApi.class);
        }
    }
}
