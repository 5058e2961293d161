package app.media.paging2;

import androidx.annotation.NonNull;

import app.core.AppComponent;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Builds a fresh MediaPagingSource on each a() call, passing the same mediaType and service to
 * every instance.
 */
public final class MediaPagingSourceFactory extends b6.e_2.b_2<Integer, Media> {

    public final AppComponent service;
    public final String mediaType;

    public MediaPagingSourceFactory(String mediaType, AppComponent service) {
        this.service = service;
        this.mediaType = mediaType;
    }

    @NonNull
    @Override
    public b6.e_2<Integer, Media> a() {
        return new MediaPagingSource(mediaType, service);
    }
}
