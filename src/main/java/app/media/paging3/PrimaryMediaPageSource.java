/*
 * Loads Media for the Paging library one numbered page at a time, fetching each page through
 * CommentApi.fetchPage with the API token from the repository settings. loadInitial requests page
 * 1, and PrimaryInitialPageCallback reports 2 as the next key. loadAfter and loadBefore request
 * the page in params.key and leave the adjacent key to the next-page and previous-page callbacks.
 */
package app.media.paging3;

import androidx.annotation.NonNull;

import app.network.CommentApi;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import app.managers.AppComponent;

public final class PrimaryMediaPageSource extends PageKeyedDataSource<Integer, Media> {

    public final AppComponent repository;
    public final CommentApi api;

    public PrimaryMediaPageSource(CommentApi api, AppComponent repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        // The token is read on every load rather than once in the constructor, so a changed
        // setting applies to the next page request.
        String token = repository.getSettings().apiToken;
        Integer page = (Integer) params.key;
        api.fetchPage(token, page).enqueue(new PrimaryNextPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        String token = repository.getSettings().apiToken;
        Integer page = (Integer) params.key;
        api.fetchPage(token, page).enqueue(new PrimaryPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        String token = repository.getSettings().apiToken;
        // Pages are 1-based: PrimaryPreviousPageCallback gives no key before page 1, so a load
        // that starts here can only page forward.
        Integer page = 1;
        api.fetchPage(token, page).enqueue(new PrimaryInitialPageCallback(callback));
    }
}
