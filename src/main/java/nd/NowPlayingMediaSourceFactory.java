package nd;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the titles now showing (the "now_playing" media list).
 */
public final class NowPlayingMediaSourceFactory extends MediaListSourceFactory {

    public NowPlayingMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "now_playing");
    }
}
