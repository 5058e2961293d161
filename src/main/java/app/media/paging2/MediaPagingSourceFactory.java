/*
 * Factory the paging library calls to get a data source. Each call to create builds a fresh
 * MediaPagingSource for the same media type and component, so an invalidated source can be
 * replaced by a new one.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import app.managers.AppComponent;

import com.norviro.norviro.data.local.entity.Media;
import androidx.paging.DataSource;

public final class MediaPagingSourceFactory extends DataSource.Factory<Integer, Media> {

    public final AppComponent service;
    public final String mediaType;

    public MediaPagingSourceFactory(String mediaType, AppComponent service) {
        this.service = service;
        this.mediaType = mediaType;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPagingSource(mediaType, service);
    }
}
