package app.media.paging;

import app.model.paging.PagedMediaResponse;

import com.norviro.norviro.data.local.entity.Media;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import paging.InitialLoadCallback;
import paging.KeyedPagedSource;

/**
 * Delivers the first page of media; an unsuccessful response or a failure leaves the callback
 * uncalled.
 */
public final class MediaPageCallback implements ApiCallback<PagedMediaResponse> {
    public final KeyedPagedSource.InitialCallback callback;

    public MediaPageCallback(InitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<PagedMediaResponse> call, @NotNull ApiResponse<PagedMediaResponse> callResponse) {
        // Non-successful HTTP responses are dropped silently, so the load never completes.
        if (callResponse.raw.successful) {
            List<Media> media = callResponse.body.getMedia();
            this.callback.onResult(media);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<PagedMediaResponse> call, @NotNull Throwable throwable) {
    }
}
