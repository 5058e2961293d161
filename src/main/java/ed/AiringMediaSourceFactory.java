package ed;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the series airing today (the "airing" media list).
 */
public final class AiringMediaSourceFactory extends MediaListSourceFactory {

    public AiringMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "airing");
    }
}
