/*
 * Retrofit callback that completes a paging load with the returned media and a key for the page
 * before the requested one.
 */
package app.media.paging;

import app.model.paging.PagedMediaResponse;

import com.applovin.impl.pv_2;
import com.norviro.norviro.data.local.entity.Media;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

public final class PrevPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    /**
     * Keeps the paging request parameters so the reply can be tied to the page key that was asked
     * for.
     */
    public PrevPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        // An unsuccessful status or a failure completes the load with an empty page, no next key.
        if (response.raw().isSuccessful()) {
            // A key above 1 is passed with 1 to pv_2.d, and the result becomes the previous key. A
            // key of 1 or lower reports null, so page 1 ends loading in that direction. The key is
            // unboxed, so it must not be null.
            PageKeyedDataSource.LoadParams params = this.params;
            // no previous page before the first one
            Integer previousPage = ((Integer) params.key).intValue() > 1 ? pv_2.d((Integer) params.key, 1) : null;
            List<Media> media = response.body().getData();
            this.callback.onResult(media, previousPage);
        } else {
            this.callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {
        this.callback.onResult(Collections.emptyList(), null);
    }
}
