package nd;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the trending titles (the "trending" media list).
 */
public final class TrendingMediaSourceFactory extends MediaListSourceFactory {

    public TrendingMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "trending");
    }
}
