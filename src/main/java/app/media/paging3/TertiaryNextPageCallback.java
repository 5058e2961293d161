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
 * Completes a forward load, reporting the page after the requested one as the next key.
 */
public final class TertiaryNextPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public TertiaryNextPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        // An unsuccessful status completes the load with an empty page and no next key.
        if (response.raw().isSuccessful()) {
            List<Media> items = response.body().getData();
            // The next key is always the requested key plus one, whatever the page holds; key 4
            // gives 5.
            Integer adjacentKey = (Integer) params.key + 1;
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
