package playersources;

import app.media.paging2.GenreItemsDataSourceFactory;
import app.network.CommentApi;

/**
 * The series of one genre, paged through the player's API service for the player's overlay.
 */
public final class PlayerSourceFactory extends GenreItemsDataSourceFactory {

    public PlayerSourceFactory(String genreId, CommentApi api) {
        super(genreId, "serie", api);
    }
}
