package app.media.paging;

import androidx.annotation.NonNull;

import app.network.ApiClient;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

import paging.InitialLoadCallback;
import paging.KeyedPagedSource;
import paging.PageLoadCallback;

import session.RegisterViewModel2;

/**
 * Pages media for one IMDb id and language, keyed by page number.
 */
public final class MediaPageSource extends KeyedPagedSource<Integer, Media> {
    public final String imdbId;
    public final String language;
    public final RegisterViewModel2 apiClient;

    public MediaPageSource(String imdb, String lang, RegisterViewModel2 apiClient) {
        this.imdbId = imdb;
        this.language = lang;
        this.apiClient = apiClient;
    }

    @Override
    public final void loadInitial(@NonNull KeyedPagedSource.InitialParams params, @NonNull InitialLoadCallback callback) {
        ((CommentApi) ApiClient.createAuthService(this.apiClient)).getMediaPage(this.imdbId, this.language, 1).enqueue(new MediaPageCallback(callback));
    }

    @Override
    public final void loadBefore(@NonNull KeyedPagedSource.LoadParams params, @NonNull PageLoadCallback callback) {
        ((CommentApi) ApiClient.createAuthService(this.apiClient)).getMediaPage(this.imdbId, this.language, (Integer) params.key).enqueue(new NextPageCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull KeyedPagedSource.LoadParams params, @NonNull PageLoadCallback callback) {
        ((CommentApi) ApiClient.createAuthService(this.apiClient)).getMediaPage(this.imdbId, this.language, (Integer) params.key).enqueue(new PrevPageCallback(params, callback));
    }
}
