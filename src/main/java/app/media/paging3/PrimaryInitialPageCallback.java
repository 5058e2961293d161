package app.media.paging3;

import app.model.paging.PagedMediaResponse;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the items of the first page to the paging list once the request completes, nothing else.
 */
public final class PrimaryInitialPageCallback implements Callback<PagedMediaResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public PrimaryInitialPageCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        // Only a successful HTTP status hands items to the paging callback; any other status
        // completes the initial load with an empty list.
        if (response.raw().isSuccessful()) {
            List<Media> items = response.body().getData();
            callback.onResult(items, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    /**
     * A network failure completes the initial load with an empty list.
     */
    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);

    }
}
