package app.media.paging3;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the titles last searched (the "searched" media list).
 */
public final class SearchedMediaSourceFactory extends MediaListSourceFactory {

    public SearchedMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "searched");
    }
}
