package app.media.paging2;

import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the named list the home's genre dialog picks ("seriesEpisodesAll" for the latest
 * episodes), through media/{type}.
 */
public final class StreamingGenreListDataSourceFactory extends MediaListSourceFactory {

    public StreamingGenreListDataSourceFactory(String type, CommentApi api) {
        super(api, null, type);
    }
}
