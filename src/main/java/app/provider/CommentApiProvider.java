/*
 * Creates a CommentApi from the shared ApiClient.retrofit on each get(), so every injection gets a
 * new proxy over the same Retrofit client.
 */
package app.provider;

import app.network.ApiClient;
import app.network.CommentApi;
import dagger.internal.Factory;

/**
 * The main API of the app (comments, lists, details).
 */
public final class CommentApiProvider implements Factory {
    public final AppModule module;

    public CommentApiProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return ApiClient.retrofit.create(CommentApi.class);
    }
}
