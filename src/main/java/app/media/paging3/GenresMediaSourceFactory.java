package app.media.paging3;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the titles by genre (the "genres" media list).
 */
public final class GenresMediaSourceFactory extends MediaListSourceFactory {

    public GenresMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "genres");
    }
}
