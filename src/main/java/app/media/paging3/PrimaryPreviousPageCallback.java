package app.media.paging3;

import app.model.paging.PagedMediaResponse;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Completes a backward load, reporting the page before the requested one as the next key to ask
 * for.
 */
public final class PrimaryPreviousPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;
    public PrimaryPreviousPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        // An unsuccessful status completes the load with an empty page and no next key.
        if (response.raw().isSuccessful()) {
            // the first page has no page before it
            Integer adjacentKey = (Integer) params.key > 1
                    ? (Integer) params.key - 1
                    : null;
            // The key is worked out before the body is read; with key 3 the adjacent key is 2,
            // with key 1 it is null.
            List<Media> items = response.body().getData();
            callback.onResult(items, adjacentKey);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    /**
     * Completes the load with an empty page and no next key when the request fails.
     */
    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
