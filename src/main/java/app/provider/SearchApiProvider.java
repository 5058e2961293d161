package app.provider;

import app.network.ApiClient;
import app.network.CommentApi;
import dagger.internal.Factory;

/**
 * The main API as the search screens use it.
 */
public final class SearchApiProvider implements Factory {
    public final AppModule module;

    public SearchApiProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return ApiClient.retrofit.create(CommentApi.class);
    }
}
