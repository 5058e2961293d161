package ed;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the latest added titles (the "latest" media list).
 */
public final class LatestMediaSourceFactory extends MediaListSourceFactory {

    public LatestMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "latest");
    }
}
