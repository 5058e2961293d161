package app.media.paging;

import app.model.paging.PagedMediaResponse;

import com.norviro.norviro.data.local.entity.Media;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

/**
 * Delivers the first page of media; an unsuccessful response or a failure completes the initial
 * load with an empty list.
 */
public final class MediaPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MediaPageCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> callResponse) {
        // Non-successful HTTP responses complete the initial load with an empty list.
        if (callResponse.raw().isSuccessful()) {
            List<Media> media = callResponse.body().getData();
            this.callback.onResult(media, null, 2);
        } else {
            this.callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {
        this.callback.onResult(Collections.emptyList(), null, null);
    }
}
