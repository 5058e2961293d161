package genres;

import app.media.paging2.GenreItemsDataSourceFactory;
import app.network.CommentApi;

/**
 * Pages the movies of the genre whose id is given (the discover screen's chosen genre).
 */
public final class GenresDataSourceFactory extends GenreItemsDataSourceFactory {

    public GenresDataSourceFactory(String genreId, CommentApi api) {
        super(genreId, "movie", api);
    }
}
