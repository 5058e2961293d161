package app.media.paging2;

import app.model.paging.PagedMediaResponse;

import nz.a0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Passes one page of data to the listener with no key attached.
 */
public final class TopRatedMediaCallback implements nz.d_2<PagedMediaResponse> {

    public final b6.v_2.b_2 listener;

    public TopRatedMediaCallback(b6.x_2 listener) {
        this.listener = listener;
    }

    @Override
    public void a(@NotNull nz.b_2<PagedMediaResponse> call, @NotNull a0_2<PagedMediaResponse> response) {
        // The listener gets data only when response.a.q is true; b ignores failures.
        if (response.a.q) {
            var data = response.b.getData();
            listener.a(data);
        }
    }

    @Override
    public void b(@NotNull nz.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
