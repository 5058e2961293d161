package app.media.paging3;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the titles in the watch history (the "history" media list).
 */
public final class HistoryMediaSourceFactory extends MediaListSourceFactory {

    public HistoryMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "history");
    }
}
