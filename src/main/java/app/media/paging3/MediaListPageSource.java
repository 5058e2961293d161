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
    /** True: type is a genre id, and the pages are that genre's live channels (genres/streaming/{id}). */
    public final boolean streamingGenre;

    public MediaListPageSource(CommentApi api, AppComponent repository, String type) {
        this(api, repository, type, false);
    }

    public MediaListPageSource(CommentApi api, AppComponent repository, String type, boolean streamingGenre) {
        this.api = api;
        this.repository = repository;
        this.type = type;
        this.streamingGenre = streamingGenre;
    }

    private retrofit2.Call<app.model.paging.PagedMediaResponse> page(Integer page) {
        return streamingGenre ? api.getStreamingGenrePage(type, token(), page) : api.getMediaPage(type, token(), page);
    }

    private String token() {
        return repository == null ? null : repository.getSettings().apiToken;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        Integer page = (Integer) params.key;
        page(page).enqueue(new PrimaryNextPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        Integer page = (Integer) params.key;
        page(page).enqueue(new PrimaryPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        // Loading always starts at page 1.
        page(1).enqueue(new PrimaryInitialPageCallback(callback));
    }
}
