package nd;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the most viewed titles (the "popular" media list).
 */
public final class PopularMediaSourceFactory extends MediaListSourceFactory {

    public PopularMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "popular");
    }
}
