package listingsource;

import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the titles of the named list (media/{category}) without a session token.
 */
public final class ListingDataSourceFactory extends MediaListSourceFactory {

    public ListingDataSourceFactory(String category, CommentApi api) {
        super(api, null, category);
    }
}
