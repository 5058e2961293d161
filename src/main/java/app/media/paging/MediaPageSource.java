/*
 * Pages media for one imdbId and language from the API, keyed by integer page numbers. The initial
 * load asks for page 1 and replies through MediaPageCallback, which offers 2 as the next key and
 * no previous key. Later loads ask for whatever key the paging library passes and reply through
 * NextPageCallback, which offers that key plus one.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.network.ApiClient;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import app.managers.RegisterViewModel2;

public final class MediaPageSource extends PageKeyedDataSource<Integer, Media> {
    public final String imdbId;
    public final String language;
    public final RegisterViewModel2 apiClient;

    public MediaPageSource(String imdb, String lang, RegisterViewModel2 apiClient) {
        this.imdbId = imdb;
        this.language = lang;
        this.apiClient = apiClient;
    }

    /**
     * Each of the three loads builds a fresh auth service from the stored RegisterViewModel2
     * through ApiClient.createAuthService and casts it to CommentApi. The request is enqueued, so
     * results reach the callback asynchronously.
     */
    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        ((CommentApi) ApiClient.createAuthService(this.apiClient)).getMediaPage(this.imdbId, this.language, 1).enqueue(new MediaPageCallback(callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull LoadCallback callback) {
        ((CommentApi) ApiClient.createAuthService(this.apiClient)).getMediaPage(this.imdbId, this.language, (Integer) params.key).enqueue(new NextPageCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull LoadCallback callback) {
        ((CommentApi) ApiClient.createAuthService(this.apiClient)).getMediaPage(this.imdbId, this.language, (Integer) params.key).enqueue(new NextPageCallback(params, callback));
    }
}
