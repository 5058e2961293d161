package app.media.paging2;

import androidx.annotation.NonNull;

import app.core.AppComponent;
import app.model.paging.PagedMediaResponse;
import app.network.ApiClient;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Page source keyed by Integer page numbers, loading Media of one mediaType through getMediaPage.
 * The settings token is read again on every load, so a changed token takes effect on the next page
 * request.
 */
public final class MediaPagingSource extends b6.v_2<Integer, Media> {

    public final AppComponent service;
    public final String mediaType;

    public MediaPagingSource(String mediaType, AppComponent service) {
        this.service = service;
        this.mediaType = mediaType;
    }

    @Override
    public void c(@NonNull b6.v_2.d_2 loadParams,
                  @NonNull b6.w_2 pageCallback) {
        // Cast and token lookup are repeated in each load method; all three share the same request
        // shape and differ only in key and callback.
        CommentApi mediaService = (CommentApi) ApiClient.getApiService();
        var token = service.getSettings().token;
        // The requested page number arrives in loadParams.a and goes to the request unchanged.
        final var loadKey = (Integer) loadParams.a;

        nz.b_2<PagedMediaResponse> call = mediaService.getMediaPage(mediaType, token, loadKey);
        call.k(new LoadBeforeCallback(loadParams, pageCallback));
    }

    @Override
    public void d(@NonNull b6.v_2.d_2 loadParams,
                  @NonNull b6.w_2 pageCallback) {
        CommentApi mediaService = (CommentApi) ApiClient.getApiService();
        var token = service.getSettings().token;

        // Same request as c, but the result is handed to NextPageLoadCallback.
        final var loadKey = (Integer) loadParams.a;

        nz.b_2<PagedMediaResponse> call = mediaService.getMediaPage(mediaType, token, loadKey);
        call.k(new NextPageLoadCallback(loadParams, pageCallback));
    }

    @Override
    public void e(@NonNull b6.v_2.c_2 loadParams,
                  @NonNull b6.x_2 pageCallback) {
        CommentApi mediaService = (CommentApi) ApiClient.getApiService();
        var token = service.getSettings().token;
        // the first page is always requested initially
        var loadKey = 1;
        // The result of this first request goes to InitialPageCallback, which takes only the page
        // callback and no key.
        nz.b_2<PagedMediaResponse> call = mediaService.getMediaPage(mediaType, token, loadKey);
        call.k(new InitialPageCallback(pageCallback));
    }
}
