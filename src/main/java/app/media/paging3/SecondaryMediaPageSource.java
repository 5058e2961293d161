/*
 * Serves Media to the Paging library in numbered pages fetched with CommentApi.fetchPageTwo, using
 * the API token from the repository settings. loadInitial requests page 1, and
 * SecondaryInitialPageCallback returns 2 as the next key. loadAfter and loadBefore request
 * params.key and hand the adjacent-key arithmetic to SecondaryNextPageCallback and
 * SecondaryPreviousPageCallback.
 */
package app.media.paging3;

import androidx.annotation.NonNull;

import app.network.CommentApi;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import app.managers.AppComponent;

public final class SecondaryMediaPageSource extends PageKeyedDataSource<Integer, Media> {

    public final AppComponent repository;
    public final CommentApi api;

    public SecondaryMediaPageSource(CommentApi api, AppComponent repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        // The token is taken from settings on every load, so the most recent value is always the
        // one sent.
        String token = repository.getSettings().apiToken;
        int page = (Integer) params.key;
        api.fetchPageTwo(token, page).enqueue(new SecondaryNextPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        String token = repository.getSettings().apiToken;
        int page = (Integer) params.key;
        api.fetchPageTwo(token, page).enqueue(new SecondaryPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        String token = repository.getSettings().apiToken;
        // Starting at page 1 means the first page has no previous key, so a load that starts here
        // can only page forward.
        api.fetchPageTwo(token, 1).enqueue(new SecondaryInitialPageCallback(callback));
    }
}
