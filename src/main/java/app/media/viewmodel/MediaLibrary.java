package app.media.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.data.CloseDialogListener;
import app.dao.DatabaseDao;
import app.dao.EpisodeDao;
import app.dao.HistoryDao;
import app.dao.CacheDao;
import app.dao.MediaDao;
import app.dao.SessionDao;
import app.dao.SeriesDao;
import app.dao.SeriesDao;
import app.filter.MediaFilter;
import app.network.CommentApi;
import app.network.LicenseApi;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.local.entity.Series;
import com.norviro.norviro.data.model.genres.GenresByID;
import io.reactivex.rxjava3.core.Observable;
import timber.log.Timber;

/**
 * Groups DAOs and repositories for media, series, history and genres.
 */
public final class MediaLibrary {

    public final CloseDialogListener sharedEvents;
    /**
     * lastQuery, pager, session, registerViewModel and the non-final repositories other than
     * popularRepository are left null by the constructor.
     */
    public String lastQuery;
    public androidx.paging.PagedList.Config pager;
    public app.remote.RetrofitAuth tmdbClient;

    public AppComponent session;

    public RegisterViewModel2 registerViewModel;

    public CommentApi remoteRepository;

    public CommentApi localRepository;

    public CommentApi cacheRepository;

    public CommentApi searchRepository;

    public CommentApi apiRepository;

    public final CommentApi trendingRepository;

    public CommentApi popularRepository;

    public SharedPreferences sharedPreferences;

    /** The licence server that the home screen asks once per start; set by the graph. */
    public LicenseApi licenseApi;

    /** The purchase code that the licence server is asked about; set by the graph. */
    public String purchaseCode;

    public final MediaDao mediaDao;

    public final DatabaseDao filterFactory;

    public final HistoryDao historyDao;

    public final SeriesDao seriesDao;

    public final EpisodeDao genreDao;

    public final SeriesDao seriesDaoHelper;

    public final SessionDao mediaFilter;

    public final CacheDao historyRepository;

    /** The app's API (the trending repository), under the names the screens read it by. */
    public final CommentApi api;
    public CommentApi apiService;
    public final CommentApi service;
    public final CommentApi requestApi;
    public final CommentApi requestMainApi;
    public final CommentApi repository;
    public final CommentApi mediaRepository;
    public CommentApi commentApi;
    /** The API that serves credits (getCredits), under the name the movie screen reads it by. */
    public final CommentApi imdbService;

    /** The settings graph (session), under the name the screens read it by; set with session. */
    public AppComponent settingsManager;

    /** The DAO that keeps resume positions (genreDao), under the name the screens read it by. */
    public final EpisodeDao resumeDao;

    public MediaLibrary(MediaDao mediaDao,
                        DatabaseDao filterFactory,

                        CommentApi trendingRepository,
                        CommentApi popularRepository,
                        HistoryDao historyDao,
                        SeriesDao seriesDao,
                        EpisodeDao genreDao,
                        SeriesDao seriesDaoHelper,
                        SessionDao mediaFilter,
                        app.remote.RetrofitAuth tmdbClient,
                        CacheDao historyRepository, SharedPreferences sharedPreferences, CloseDialogListener sharedEvents) {
        // The p0_2 created here is not stored.
        new MutableLiveData<>();

        this.mediaDao = mediaDao;
        this.filterFactory = filterFactory;
        this.trendingRepository = trendingRepository;
        this.popularRepository = popularRepository;
        this.historyDao = historyDao;
        this.seriesDao = seriesDao;
        this.genreDao = genreDao;
        this.seriesDaoHelper = seriesDaoHelper;
        this.mediaFilter = mediaFilter;
        this.tmdbClient = tmdbClient;
        this.historyRepository = historyRepository;
        this.sharedPreferences = sharedPreferences;
        this.sharedEvents = sharedEvents;
        this.api = trendingRepository;
        this.apiService = trendingRepository;
        this.service = trendingRepository;
        this.requestApi = trendingRepository;
        this.requestMainApi = trendingRepository;
        this.repository = trendingRepository;
        this.mediaRepository = trendingRepository;
        this.commentApi = trendingRepository;
        this.imdbService = trendingRepository;
        this.resumeDao = genreDao;
    }

    public void addHistory(History history) {
        historyDao.insert(history);
    }

    /**
     * Reads the settings token and passes it to getGenres; session must be set or this throws
     * NullPointerException.
     */
    public Observable<GenresByID> getGenres() {
        var language = session.getSettings().apiToken;
        return trendingRepository.getGenres(language);
    }

    /**
     * Uses fetchMedia on trendingRepository with the session language; session must be set first.
     */
    public Observable<Media> searchMedia(String query) {
        var language = session.getSettings().getLanguage();
        return trendingRepository.fetchMedia(query, language);
    }

    /**
     * Passes session as it stands, including null if it has not been set.
     */
    public MediaFilter createFilter(String mediaType, boolean includeAdult,
                                    boolean withSecondMediaType) {
        return new MediaFilter(mediaType, session, includeAdult, withSecondMediaType);
    }

    /** Saves a title to the library's media table. */
    public void submit(Media media) {
        mediaDao.insert(media);
    }

    /**
     * Logs the title, then deletes; media must be non-null because getTitle is called first.
     */
    public void removeMedia(Media media) {
        Object[] arrayOfByte = new Object[1];
        arrayOfByte[0] = media.getTitle();
        Timber.e("Removing %s to database", arrayOfByte);
        mediaDao.delete(media);
    }

    /**
     * Logs the title, then deletes through seriesDaoHelper rather than seriesDao; series must be
     * non-null.
     */
    public void removeSeries(Series series) {
        Object[] arrayOfByte = new Object[1];
        arrayOfByte[0] = series.getTitle();
        Timber.e("Removing %s to database", arrayOfByte);
        seriesDaoHelper.delete(series);
    }

    /** The subtitles endpoints of the app's API (the trending repository), as the player reads them. */
    public CommentApi getSubtitlesService() {
        return trendingRepository;
    }

    /**
     * The titles the backend suggests: its home lists, of which the player shows the recommended
     * row; asked with the settings' content key, so session must be set first.
     */
    public Observable<com.norviro.norviro.data.model.responses.CommentsResponse> getSuggestedMedia() {
        return trendingRepository.fetchContent(session.getSettings().getContentKey());
    }

    /** A series' details (with its cast) for the player's details layout. */
    public Observable<Media> getSerieDetail(String id) {
        return trendingRepository.getSerieDetails(id);
    }

    /**
     * The subtitle languages from the movie database service (the settings' subtitle source 1),
     * asked with the settings' imdb_api_key; session must be set first.
     */
    public Observable<java.util.List<app.media.remote.Language>> fetchLanguages() {
        return tmdbClient.getLanguages(session.getSettings().getImdbApiKey());
    }

    /** The anime endpoints of the app's API (the trending repository), as the anime pagers read them. */
    public CommentApi getAnimeApiService() {
        return trendingRepository;
    }

    /**
     * The paged titles of one network, for the networks screen. The backend's network listing
     * takes only the id and the page, so the two flags do not change the request.
     */
    public app.media.paging2.NetworkMediaDataSourceFactory createNetworkDataSourceFactory(String networkId,
                                                                                         boolean includeAdult,
                                                                                         boolean withSecondMediaType) {
        return new app.media.paging2.NetworkMediaDataSourceFactory(networkId, trendingRepository);
    }

    /** A featured serie's details with its seasons and their links, by id, for the row that plays it. */
    public Observable<Media> getStreamById(String id) {
        return getSerieDetail(id);
    }

    /** The details of a featured serie, by its id, for the featured row that opens its screen. */
    public Observable<Media> getMediaDetails(String id) {
        return getSerieDetail(id);
    }

    /** A related title's full details (with its seasons), by id, for the player's related row. */
    public Observable<Media> fetchById(String id) {
        return getSerieDetail(id);
    }

    /** A serie's details (with its seasons and their episode links), by id, to play its first episode. */
    public Observable<Media> fetchStream(String id) {
        return getSerieDetail(id);
    }

    /** Removes a serie from the user's watching history on the server, by its id. */
    public Observable<com.norviro.norviro.data.model.favorites.SerieFavoriteState> removeSerieFromHistory(String id) {
        return trendingRepository.removeFromHistory(id);
    }
}
