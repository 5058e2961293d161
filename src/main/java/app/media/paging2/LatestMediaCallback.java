/*
 * Retrofit callback that completes an initial PageKeyedDataSource load with the fetched list of
 * media when the raw status is successful. An error status or a failed call leaves the listener
 * uncalled.
 */
package app.media.paging2;

import app.model.paging.PagedMediaResponse;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import androidx.paging.PageKeyedDataSource;

public final class LatestMediaCallback implements Callback<PagedMediaResponse> {

    public final PageKeyedDataSource.LoadInitialCallback listener;

    public LatestMediaCallback(PageKeyedDataSource.LoadInitialCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
        if (response.raw().isSuccessful()) {
            var data = response.body().getData();
            // A null previous key tells the pager nothing comes before this page. Next key 2 makes
            // the first append ask for page 2, which fits a first request for page 1.
            listener.onResult(data, null, 2);
        }
    }

    @Override
    public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
