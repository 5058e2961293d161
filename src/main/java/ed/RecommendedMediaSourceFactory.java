package ed;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the recommended titles (the "recommended" media list).
 */
public final class RecommendedMediaSourceFactory extends MediaListSourceFactory {

    public RecommendedMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "recommended");
    }
}
