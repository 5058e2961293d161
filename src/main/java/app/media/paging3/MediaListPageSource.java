package app.media.paging3;

import androidx.annotation.NonNull;

import app.network.CommentApi;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import app.managers.AppComponent;

/**
 * Page-numbered source over one named media list (media/{type}); each load reads the current
 * session token, like PrimaryMediaPageSource, and passes on the page key it was given. A source
 * built without a session asks without a token.
 */
public final class MediaListPageSource extends PageKeyedDataSource<Integer, Media> {

    public final AppComponent repository;
    public final CommentApi api;
    public final String type;

    public MediaListPageSource(CommentApi api, AppComponent repository, String type) {
        this.api = api;
        this.repository = repository;
        this.type = type;
    }

    private String token() {
        return repository == null ? null : repository.getSettings().apiToken;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        Integer page = (Integer) params.key;
        api.getMediaPage(type, token(), page).enqueue(new PrimaryNextPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        Integer page = (Integer) params.key;
        api.getMediaPage(type, token(), page).enqueue(new PrimaryPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        // Loading always starts at page 1.
        api.getMediaPage(type, token(), 1).enqueue(new PrimaryInitialPageCallback(callback));
    }
}
