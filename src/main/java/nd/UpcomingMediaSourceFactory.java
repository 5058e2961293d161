package nd;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the titles still to come (the "upcoming" media list).
 */
public final class UpcomingMediaSourceFactory extends MediaListSourceFactory {

    public UpcomingMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "upcoming");
    }
}
