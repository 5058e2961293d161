package ed;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the titles similar to the one shown (the "similar" media list).
 */
public final class SimilarMediaSourceFactory extends MediaListSourceFactory {

    public SimilarMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "similar");
    }
}
