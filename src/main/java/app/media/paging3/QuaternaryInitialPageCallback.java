package app.media.paging3;

import app.model.paging.PagedMediaResponse;

import paging.LoadInitialCallback;
import paging.PagedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import java.util.List;

import http.Call;
import http.Callback;
import http.Response;

/**
 * Hands the items of the first page to the paging list once the request completes, nothing else.
 */
public final class QuaternaryInitialPageCallback implements Callback<PagedMediaResponse> {

    public final PagedDataSource.InitialCallback callback;

    public QuaternaryInitialPageCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
        // Only a successful HTTP status reaches the paging callback; other statuses return without
        // onResult.
        if (response.raw.successful) {
            List<Media> items = response.body.getData();
            callback.onResult(items);
        }
    }

    /**
     * Left empty, so a network failure delivers no result to the paging list.
     */
    @Override
    public final void onFailure(Call<PagedMediaResponse> call, Throwable t) {

    }
}
