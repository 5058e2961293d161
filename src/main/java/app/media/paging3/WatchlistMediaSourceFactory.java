package app.media.paging3;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the titles on the watch list (the "watchlist" media list).
 */
public final class WatchlistMediaSourceFactory extends MediaListSourceFactory {

    public WatchlistMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "watchlist");
    }
}
