package ed;

import app.managers.AppComponent;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

/**
 * Pages the series on the air (the "on_the_air" media list).
 */
public final class OnTheAirMediaSourceFactory extends MediaListSourceFactory {

    public OnTheAirMediaSourceFactory(CommentApi api, AppComponent repository) {
        super(api, repository, "on_the_air");
    }
}
