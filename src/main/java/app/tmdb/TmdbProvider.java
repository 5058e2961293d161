/*
 * A dependency factory whose get returns a Retrofit implementation of CommentApi, built from
 * ApiClient's secondary Retrofit instance on each call.
 */
package app.tmdb;

import app.provider.AppModule;
import app.network.ApiClient;
import app.network.CommentApi;
import dagger.internal.Factory;

/**
 * The credits API.
 */
public final class TmdbProvider implements Factory {
    public final AppModule module;
    public final int id;

    public TmdbProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Throws a NullPointerException when no module was given.
        module.getClass();
        return ApiClient.secondaryRetrofit.create(CommentApi.class);
    }
}
