package app.playback;

import com.norviro.norviro.data.local.entity.Media;

/**
 * A watchlist change asked from a featured row: the row and the media added or removed. The
 * watchlist observers report the result in the row's context.
 */
public final class WatchlistHandler {
    public final MediaPlaybackController.MediaClickHandler clickHandler;
    public final Media media;

    public WatchlistHandler(MediaPlaybackController.MediaClickHandler clickHandler, Media media) {
        this.clickHandler = clickHandler;
        this.media = media;
    }
}
