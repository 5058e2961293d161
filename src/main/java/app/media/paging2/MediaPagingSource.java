/*
 * Page-keyed data source that loads one media type's titles from the backend, one page per
 * request, keyed by Integer page number. Each load method gets the API from ApiClient and reads
 * the API token from the injected component's settings. It asks getMediaPage for the type, token
 * and page, then enqueues the call with a callback that feeds the result to the pager. Initial
 * loads always start at page 1.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import app.managers.AppComponent;
import app.model.paging.PagedMediaResponse;
import app.network.ApiClient;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;
import retrofit2.Call;
import androidx.paging.PageKeyedDataSource;

public final class MediaPagingSource extends PageKeyedDataSource<Integer, Media> {

    public final AppComponent service;
    public final String mediaType;

    public MediaPagingSource(String mediaType, AppComponent service) {
        this.service = service;
        this.mediaType = mediaType;
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams loadParams,
                  @NonNull PageKeyedDataSource.LoadCallback pageCallback) {
        // The service is fetched on every load and cast, so ApiClient must hand back a CommentApi.
        CommentApi mediaService = (CommentApi) ApiClient.getApiService();
        var token = service.getSettings().apiToken;
        final var loadKey = (Integer) loadParams.key;

        Call<PagedMediaResponse> call = mediaService.getMediaPage(mediaType, token, loadKey);
        // PreviousPageCallback reports the key of the page before this one, or null at page 1.
        call.enqueue(new PreviousPageCallback(loadParams, pageCallback));
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams loadParams,
                  @NonNull PageKeyedDataSource.LoadCallback pageCallback) {
        CommentApi mediaService = (CommentApi) ApiClient.getApiService();
        var token = service.getSettings().apiToken;

        final var loadKey = (Integer) loadParams.key;

        Call<PagedMediaResponse> call = mediaService.getMediaPage(mediaType, token, loadKey);
        // NextPageCallback reports the following key, or an empty page with a null key when the
        // call fails.
        call.enqueue(new NextPageCallback(loadParams, pageCallback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams loadParams,
                  @NonNull PageKeyedDataSource.LoadInitialCallback pageCallback) {
        CommentApi mediaService = (CommentApi) ApiClient.getApiService();
        var token = service.getSettings().apiToken;
        // the first page is always requested initially
        var loadKey = 1;
        Call<PagedMediaResponse> call = mediaService.getMediaPage(mediaType, token, loadKey);
        // The initial result goes through MediaPageCallback from the sibling paging package, not
        // through one of this package's callbacks.
        call.enqueue(new app.media.paging.MediaPageCallback(pageCallback));
    }
}
