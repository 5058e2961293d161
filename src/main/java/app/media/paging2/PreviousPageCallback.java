/*
 * Retrofit callback for loadBefore: it hands the fetched media to the paging callback with the key
 * of the page before it. When the status is an error or the call fails, it closes prepending with
 * an empty page and a null key.
 */
package app.media.paging2;

import app.model.paging.PagedMediaResponse;

import com.applovin.impl.pv_2;

import java.util.Collections;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import androidx.paging.PageKeyedDataSource;

public final class PreviousPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadCallback pageCallback;
    public final PageKeyedDataSource.LoadParams loadParams;

    public PreviousPageCallback(PageKeyedDataSource.LoadParams loadParams,
                                PageKeyedDataSource.LoadCallback pageCallback) {
        this.loadParams = loadParams;
        this.pageCallback = pageCallback;
    }

    @Override
    public void onResponse(@NotNull Call<PagedMediaResponse> call,
                  @NotNull Response<PagedMediaResponse> response) {
        // An unsuccessful status completes the load with an empty page and no previous key.
        if (response.raw().isSuccessful()) {
            // there is no page before the first one
            var loadKey = ((Integer) loadParams.key).intValue() > 1 ? pv_2.d((Integer) loadParams.key, 1) : null;
            var data = response.body().getData();
            // For key 1 the key passed here is null, which tells the pager that page 1 is the
            // first page. Any larger key goes through pv_2.d with 1 instead.
            pageCallback.onResult(data, loadKey);
        } else {
            pageCallback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
        // A failed call ends prepending the same way, with an empty list and no previous key.
        pageCallback.onResult(Collections.emptyList(), null);
    }
}
