package app.provider;

import app.network.ApiClient;
import app.network.CommentApi;
import dagger.internal.Factory;

/**
 * The main API over the cached client, so lists load without a connection.
 */
public final class RemoteApiProvider implements Factory {
    public final AppModule module;

    public RemoteApiProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return ApiClient.offlineRetrofit.create(CommentApi.class);
    }
}
