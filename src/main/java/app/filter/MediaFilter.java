package app.filter;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.managers.AppComponent;
import app.media.paging2.MediaPagingSource;

import com.norviro.norviro.data.local.entity.Media;

/**
 * The paged list of one media type that MediaLibrary.createFilter hands to a LivePagedListBuilder:
 * each create() makes a fresh page source over the backend's listing of that type. The backend's
 * listing takes only the type and the page, so the two flags travel with the filter for its
 * callers and do not change the request.
 */
public final class MediaFilter extends DataSource.Factory<Integer, Media> {

    public final String mediaType;
    public final AppComponent session;
    public final boolean includeAdult;
    public final boolean withSecondMediaType;

    public MediaFilter(String mediaType, AppComponent session, boolean includeAdult,
                       boolean withSecondMediaType) {
        this.mediaType = mediaType;
        this.session = session;
        this.includeAdult = includeAdult;
        this.withSecondMediaType = withSecondMediaType;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPagingSource(mediaType, session);
    }
}
