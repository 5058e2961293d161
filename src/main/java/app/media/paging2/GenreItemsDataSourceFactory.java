package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Builds a fresh GenreItemsPageSource for one genre id and kind ("movie", "serie", "anime") on each
 * create call.
 */
public class GenreItemsDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String genreId;
    public final String kind;
    public final CommentApi api;

    public GenreItemsDataSourceFactory(String genreId, String kind, CommentApi api) {
        this.genreId = genreId;
        this.kind = kind;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new GenreItemsPageSource(genreId, kind, api);
    }
}
