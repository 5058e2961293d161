package streaming;

import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the live channels of the category the home's genre dialog picks ("streaming"), through
 * media/{type}.
 */
public final class StreamingGenresDataSourceFactory extends MediaListSourceFactory {

    public StreamingGenresDataSourceFactory(String category, CommentApi api) {
        super(api, null, category);
    }
}
