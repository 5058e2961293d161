package app.media.paging2;

import app.network.CommentApi;

/**
 * The movies of one genre, paged through the app's API: the player's genre overlay asks it with
 * the chosen genre id.
 */
public final class QuerySourceFactory extends GenreItemsDataSourceFactory {

    public QuerySourceFactory(String genreId, CommentApi api) {
        super(genreId, "movie", api);
    }
}
