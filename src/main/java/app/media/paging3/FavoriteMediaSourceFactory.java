package app.media.paging3;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the favourite titles (the "favorites" media list).
 */
public final class FavoriteMediaSourceFactory extends MediaListSourceFactory {

    public FavoriteMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "favorites");
    }
}
