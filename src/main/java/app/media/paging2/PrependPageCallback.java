/*
 * Retrofit callback that forwards a fetched page of media to a PageKeyedDataSource load callback,
 * together with the key for the adjacent load. It calls the paging callback only when the raw
 * status is successful.
 */
package app.media.paging2;

import app.model.paging.PagedMediaResponse;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import androidx.paging.PageKeyedDataSource;

public final class PrependPageCallback implements Callback<PagedMediaResponse> {
    public final PageKeyedDataSource.LoadCallback pageCallback;
    public final PageKeyedDataSource.LoadParams loadParams;

    public PrependPageCallback(PageKeyedDataSource.LoadParams loadParams,
                               PageKeyedDataSource.LoadCallback pageCallback) {
        this.pageCallback = pageCallback;
        this.loadParams = loadParams;
    }

    @Override
    public void onResponse(@NotNull Call<PagedMediaResponse> call,
                  @NotNull Response<PagedMediaResponse> response) {
        if (response.raw().isSuccessful()) {
            var data = response.body().getData();
            // That key is b6.m_2.e of this load's key and 1, the same derivation the append and
            // next-page callbacks use.
            var loadKey = b6.m_2.e((Integer) loadParams.key, 1);
            pageCallback.onResult(data, loadKey);
        }
    }

    @Override
    public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
