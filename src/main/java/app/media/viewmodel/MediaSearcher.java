package app.media.viewmodel;

import app.core.AppComponent;
import app.data.MediaDao;
import app.data.MediaFilterDao;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

public final class MediaSearcher {

    public final MediaDao localeProvider;
    public final CommentApi repository;
    public CommentApi localCache;
    /**
     * The constructor does not set session; it must be assigned before searchMedia is called, or
     * getSettings() throws NullPointerException.
     */
    public AppComponent session;
    public final MediaFilterDao connectivity;

    public MediaSearcher(CommentApi repository,
                         MediaDao localeProvider,
                         MediaFilterDao connectivity) {
        this.repository = repository;
        this.localeProvider = localeProvider;
        this.connectivity = connectivity;
    }

    /**
     * Searches repository with the query and the language from the session settings.
     */
    public mq.h_2<Media> searchMedia(String query) {
        var language = session.getSettings().getLanguage();
        return repository.searchMedia(query, language);
    }
}
