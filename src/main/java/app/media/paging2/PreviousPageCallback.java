package app.media.paging2;

import app.model.paging.PagedMediaResponse;

import com.applovin.impl.pv_2;

import nz.a0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers a page fetched before the current one, along with the key for the page before it.
 */
public final class PreviousPageCallback implements nz.d_2<PagedMediaResponse> {
    public final b6.v_2.a_2 pageCallback;
    public final b6.v_2.d_2 loadParams;

    public PreviousPageCallback(b6.v_2.d_2 loadParams,
                                b6.w_2 pageCallback) {
        this.loadParams = loadParams;
        this.pageCallback = pageCallback;
    }

    @Override
    public void a(@NotNull nz.b_2<PagedMediaResponse> call,
                  @NotNull a0_2<PagedMediaResponse> response) {
        // Only runs when response.a.q is true; on failure b is empty, so pageCallback receives
        // nothing.
        if (response.a.q) {
            // there is no page before the first one
            var loadKey = ((Integer) loadParams.a).intValue() > 1 ? pv_2.d((Integer) loadParams.a, 1) : null;
            var data = response.b.getData();
            pageCallback.a(loadKey, data);
        }
    }

    @Override
    public void b(@NotNull nz.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
