package casters;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.media.paging2.RelatedMediaPageSource;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Builds a fresh RelatedMediaPageSource for one title (of the kind given: "movie", "serie",
 * "anime") on each create call.
 */
public final class MovieDetailDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String kind;
    public final CommentApi api;
    public final String mediaId;

    public MovieDetailDataSourceFactory(String kind, CommentApi api, String mediaId) {
        this.kind = kind;
        this.api = api;
        this.mediaId = mediaId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new RelatedMediaPageSource(kind, api, mediaId);
    }
}
