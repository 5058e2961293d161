/*
 * Builds the subtitles API interface from ApiClient's tertiary Retrofit on every get().
 */
package app.provider;

import app.network.ApiClient;
import app.network.CommentApi;
import dagger.internal.Factory;

/**
 * The subtitles API.
 */
public final class SignatureApiProvider implements Factory {
    public final AppModule module;
    public final int id;

    public SignatureApiProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        module.getClass();
        // Each call creates a new CommentApi proxy; the id does not change which Retrofit is used.
        return ApiClient.tertiaryRetrofit.create(CommentApi.class);
    }
}
