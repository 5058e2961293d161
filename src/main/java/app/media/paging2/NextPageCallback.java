/*
 * Retrofit callback for append loads: it passes the fetched media to the PageKeyedDataSource load
 * callback with the key for the following page. A successful status, an error status and a failed
 * call each call the paging callback once, so the pager gets an answer in all three cases.
 */
package app.media.paging2;

import app.model.paging.PagedMediaResponse;

import java.util.Collections;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import androidx.paging.PageKeyedDataSource;

public final class NextPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadCallback pageCallback;
    public final PageKeyedDataSource.LoadParams loadParams;

    public NextPageCallback(PageKeyedDataSource.LoadParams loadParams,
                            PageKeyedDataSource.LoadCallback pageCallback) {
        this.pageCallback = pageCallback;
        this.loadParams = loadParams;
    }

    @Override
    public void onResponse(@NotNull Call<PagedMediaResponse> call,
                  @NotNull Response<PagedMediaResponse> response) {
        // An unsuccessful status completes the load with an empty page and no next key.
        if (response.raw().isSuccessful()) {
            var data = response.body().getData();
            // The next key is b6.m_2.e of this load's Integer key and 1.
            var loadKey = b6.m_2.e((Integer) loadParams.key, 1);
            pageCallback.onResult(data, loadKey);
        } else {
            pageCallback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
        // A failed call also ends appending: an empty list with a null next key tells the pager
        // there are no more pages after this one.
        pageCallback.onResult(Collections.emptyList(), null);
    }
}
