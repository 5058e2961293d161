package nd;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the best rated titles (the "toprated" media list).
 */
public final class TopRatedMediaSourceFactory extends MediaListSourceFactory {

    public TopRatedMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "toprated");
    }
}
