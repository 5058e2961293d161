/*
 * Searches the backend for media by a query, in the language from the session settings. The
 * repository, media DAO and session DAO arrive through the constructor, while session and
 * localCache are assigned afterwards.
 */
package app.media.viewmodel;

import app.managers.AppComponent;
import app.dao.MediaDao;
import app.dao.SessionDao;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;
import io.reactivex.rxjava3.core.Observable;

public final class MediaSearcher {

    public final MediaDao localeProvider;
    public final CommentApi repository;
    public CommentApi localCache;
    public AppComponent session;
    public final SessionDao connectivity;

    public MediaSearcher(CommentApi repository,
                         MediaDao localeProvider,
                         SessionDao connectivity) {
        this.repository = repository;
        this.localeProvider = localeProvider;
        this.connectivity = connectivity;
    }

    public Observable<Media> searchMedia(String query) {
        // The constructor does not set session, so it must be assigned before searchMedia is
        // called, or this line throws a NullPointerException.
        var language = session.getSettings().getLanguage();
        return repository.searchMedia(query, language);
    }
}
