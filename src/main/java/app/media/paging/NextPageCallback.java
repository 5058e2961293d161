package app.media.paging;

import app.model.paging.PagedMediaResponse;

import com.norviro.norviro.data.local.entity.Media;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import paging.DownloadFactory;
import paging.KeyedPagedSource;
import paging.PageLoadCallback;

/**
 * Handles loadBefore responses, passing the current key plus one as the adjacent key, e.g. 4 after
 * 3.
 */
public final class NextPageCallback implements ApiCallback<PagedMediaResponse> {
    public final KeyedPagedSource.LoadCallback callback;
    public final KeyedPagedSource.LoadParams params;

    public NextPageCallback(KeyedPagedSource.LoadParams params, PageLoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<PagedMediaResponse> call, @NotNull ApiResponse<PagedMediaResponse> response) {
        // Unsuccessful responses and failures never call back, so the load stays pending.
        if (response.raw.successful) {
            List<Media> media = response.body.getMedia();
            Integer nextPage = DownloadFactory.add((Integer) this.params.key, 1);
            this.callback.onResult(nextPage, media);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<PagedMediaResponse> call, @NotNull Throwable throwable) {
    }
}
