package app.media.paging3;

import app.model.paging.PagedMediaResponse;

import paging.LoadCallback;
import paging.PagedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import java.util.List;

import http.Call;
import http.Callback;
import http.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Completes a forward load, reporting the page after the requested one as the next key.
 */
public final class SecondaryNextPageCallback implements Callback<PagedMediaResponse> {
    public final PagedDataSource.AdjacentCallback callback;
    public final PagedDataSource.LoadParams params;

    public SecondaryNextPageCallback(PagedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        // An unsuccessful status skips onResult entirely.
        if (response.raw.successful) {
            List<Media> items = response.body.getData();
            // The next key is always the requested key plus one, whatever the page holds; key 4
            // gives 5.
            Integer adjacentKey = (Integer) params.key + 1;
            callback.onResult(adjacentKey, items);
        }
    }

    /**
     * Left empty, so no result reaches the paging list when the request fails.
     */
    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {

    }
}
