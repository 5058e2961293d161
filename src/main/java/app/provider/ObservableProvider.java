package app.provider;

import app.network.ApiClient;
import app.network.CommentApi;
import app.ui2.ObservableState;
import dagger.internal.Factory;

/**
 * Id 0 gives a new ObservableState (loading and error flags); any other id the main API.
 */
public final class ObservableProvider implements Factory {
    public final int id;
    public final AppModule module;

    public ObservableProvider(AppModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        switch (id) {
            case 0:
                return new ObservableState();
            default:
                return ApiClient.retrofit.create(CommentApi.class);
        }
    }
}
