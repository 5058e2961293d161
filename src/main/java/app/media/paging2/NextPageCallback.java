package app.media.paging2;

import app.model.paging.PagedMediaResponse;

import nz.a0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers a page along with the following key, which is derived from the requested key and 1 by
 * b6.m_2.e.
 */
public final class NextPageCallback implements nz.d_2<PagedMediaResponse> {
    public final b6.v_2.a_2 pageCallback;
    public final b6.v_2.d_2 loadParams;

    public NextPageCallback(b6.v_2.d_2 loadParams,
                            b6.w_2 pageCallback) {
        this.pageCallback = pageCallback;
        this.loadParams = loadParams;
    }

    @Override
    public void a(@NotNull nz.b_2<PagedMediaResponse> call,
                  @NotNull a0_2<PagedMediaResponse> response) {
        // pageCallback is called only when response.a.q is true; a failure in b passes nothing on.
        if (response.a.q) {
            var data = response.b.getData();
            var loadKey = b6.m_2.e((Integer) loadParams.a, 1);
            pageCallback.a(loadKey, data);
        }
    }

    @Override
    public void b(@NotNull nz.b_2<PagedMediaResponse> call, @NotNull Throwable t) {

    }
}
