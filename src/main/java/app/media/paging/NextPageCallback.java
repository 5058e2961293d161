/*
 * Retrofit callback that completes a paging load with the media from a successful reply and the
 * requested key plus one as the adjacent key.
 */
package app.media.paging;

import app.model.paging.PagedMediaResponse;

import com.norviro.norviro.data.local.entity.Media;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

public final class NextPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public NextPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        // An unsuccessful status or a failure completes the load with an empty page, no next key.
        if (response.raw().isSuccessful()) {
            List<Media> media = response.body().getData();
            // A reply for page 3 reports 4. The key is unboxed here, so a null key would throw.
            Integer nextPage = Integer.sum((Integer) this.params.key, 1);
            this.callback.onResult(media, nextPage);
        } else {
            this.callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {
        // Retrofit calls this on network errors or when creating the request or processing the
        // response fails. The null key tells the paging library there is nothing more to load in
        // this direction.
        this.callback.onResult(Collections.emptyList(), null);
    }
}
