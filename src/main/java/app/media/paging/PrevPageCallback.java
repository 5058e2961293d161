package app.media.paging;

import app.model.paging.PagedMediaResponse;

import com.applovin.impl.pv_2;
import com.norviro.norviro.data.local.entity.Media;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import paging.KeyedPagedSource;
import paging.PageLoadCallback;

/**
 * Handles loadAfter responses, passing the key below the current page as the adjacent key.
 */
public final class PrevPageCallback implements ApiCallback<PagedMediaResponse> {
    public final KeyedPagedSource.LoadCallback callback;
    public final KeyedPagedSource.LoadParams params;

    public PrevPageCallback(KeyedPagedSource.LoadParams params, PageLoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<PagedMediaResponse> call, @NotNull ApiResponse<PagedMediaResponse> response) {
        // Unsuccessful responses and failures never call back.
        if (response.raw.successful) {
            KeyedPagedSource.LoadParams params = this.params;
            // no previous page before the first one
            Integer previousPage = ((Integer) params.key).intValue() > 1 ? pv_2.d((Integer) params.key, 1) : null;
            List<Media> media = response.body.getMedia();
            this.callback.onResult(previousPage, media);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<PagedMediaResponse> call, @NotNull Throwable throwable) {
    }
}
