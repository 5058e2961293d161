package librarysources;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.managers.AppComponent;
import app.media.paging2.GenreItemsPageSource;
import app.media.paging2.MediaPagingSource;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Paged titles for the home screen's and the library's lists. Built with an API service, the key
 * is a genre id and the pages are that genre's movies; built with the settings session, the key is
 * a media type and the pages are that type's list. Each create() gives a fresh source.
 */
public final class LibrarySourceFactory extends DataSource.Factory<Integer, Media> {

    public final String key;
    public final CommentApi api;
    public final AppComponent session;

    public LibrarySourceFactory(String genreId, CommentApi api) {
        this.key = genreId;
        this.api = api;
        this.session = null;
    }

    public LibrarySourceFactory(String mediaType, AppComponent session) {
        this.key = mediaType;
        this.api = null;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        if (api != null) {
            return new GenreItemsPageSource(key, "movie", api);
        }
        return new MediaPagingSource(key, session);
    }
}
