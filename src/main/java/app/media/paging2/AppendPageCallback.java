package app.media.paging2;

import app.model.paging.PagedMediaResponse;

import nz.a0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Same handling as NextPageCallback: page data plus a key from b6.m_2.e applied to the requested
 * key and 1.
 */
public final class AppendPageCallback implements nz.d_2<PagedMediaResponse> {
    public final b6.v_2.a_2 pageCallback;
    public final b6.v_2.d_2 loadParams;

    public AppendPageCallback(b6.v_2.d_2 loadParams,
                              b6.w_2 pageCallback) {
        this.pageCallback = pageCallback;
        this.loadParams = loadParams;
    }

    @Override
    public void a(@NotNull nz.b_2<PagedMediaResponse> call,
                  @NotNull a0_2<PagedMediaResponse> response) {
        // pageCallback is called only when response.a.q is true; a failed call reaches b, which
        // delivers nothing.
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
