/*
 * Loads Media for the Paging library by page number through CommentApi.fetchPageFour, passing the
 * token held in the repository settings. The first load asks for page 1, and
 * QuaternaryInitialPageCallback then offers 2 as the next key. Later loads fetch params.key and
 * let QuaternaryNextPageCallback or QuaternaryPreviousPageCallback step that key up or down.
 */
package app.media.paging3;

import androidx.annotation.NonNull;

import app.network.CommentApi;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import app.managers.AppComponent;

public final class QuaternaryMediaPageSource extends PageKeyedDataSource<Integer, Media> {

    public final AppComponent repository;
    public final CommentApi api;

    public QuaternaryMediaPageSource(CommentApi api, AppComponent repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        // The token is fetched again on each call, so it always reflects the current settings.
        String token = repository.getSettings().apiToken;
        int page = (Integer) params.key;
        api.fetchPageFour(token, page).enqueue(new QuaternaryNextPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        String token = repository.getSettings().apiToken;
        int page = (Integer) params.key;
        api.fetchPageFour(token, page).enqueue(new QuaternaryPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        String token = repository.getSettings().apiToken;
        // The initial load starts at page 1 regardless of params, so the requested load size does
        // not change which page is fetched.
        api.fetchPageFour(token, 1).enqueue(new QuaternaryInitialPageCallback(callback));
    }
}
