package com.norviro.norviro.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.managers.ActionListener;
import app.network.CommentApi;
import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The local lists: favourites, the watch history (the account's or the profile's), the stored
 * notifications, and the clearing of these on the settings screen and at sign-out. Database writes
 * run on the io scheduler.
 */
public class MoviesListViewModel extends ViewModel {
    public final MediaLibrary repository;
    public ActionListener actionListener;
    public SharedPreferences sharedPreferences;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The favourite movies, kept current by the database. */
    public final LiveData<List<Media>> moviesLiveData;
    /** The favourite animes, kept current by the database. */
    public final LiveData<List<Animes>> favouritesLiveData;
    /** The stored notifications, as the home screen's notification stream last delivered them. */
    public final MutableLiveData<List<Object>> notificationList = new MutableLiveData<>();

    public MoviesListViewModel(MediaLibrary repository, ActionListener actionListener, SharedPreferences sharedPreferences) {
        this.repository = repository;
        this.actionListener = actionListener;
        this.sharedPreferences = sharedPreferences;
        this.moviesLiveData = repository.mediaDao.getFavorites();
        this.favouritesLiveData = repository.mediaFilter.getFavorites();
    }

    /** The signed-in account's watch history (all of it when nobody is signed in). */
    public LiveData<List<History>> getLatestContent() {
        Integer userId = actionListener.getUser().getId();
        return userId == null ? repository.historyDao.getHistory() : repository.historyDao.getHistoryForUser(userId);
    }

    /** The chosen profile's watch history; a profile must be chosen. */
    public LiveData<List<History>> getProfileLatestContent() {
        return repository.historyDao.getHistoryForProfile(actionListener.getProfileId());
    }

    private void inBackground(Action action) {
        compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Empties the watch history. */
    public void clearHistory() {
        inBackground(() -> repository.historyDao.deleteAll());
    }

    public void clearWatchHistory() {
        clearHistory();
    }

    /**
     * Empties the favourites (movies, series, animes). With online favourites on and a user signed
     * in, My List is the account's list on the backend, live channels included: each of its titles
     * goes through its kind's remove call, as the details screens remove one. These requests run to
     * their end even if the settings screen closes.
     */
    public void clearList() {
        clearLocalList();
        if (repository.settingsManager.getSettings().getFavoriteOnline() == 1
                && repository.registerViewModel.getToken().getAccessToken() != null) {
            // The user's own calls, which carry the login's token.
            CommentApi api = repository.apiService;
            Completable.fromAction(() -> {
                for (String kind : new String[] {"movies", "series", "animes", "streaming"}) {
                    List<String> ids = new ArrayList<>();
                    List<Media> page;
                    for (int number = 1; (page = api.getFavoriteList(kind, number).blockingFirst().getData()) != null
                            && !page.isEmpty(); number++) {
                        for (Media media : page) ids.add(media.getId());
                    }
                    for (String id : ids) {
                        (kind.equals("movies") ? api.removeMovieFavorite(id) : kind.equals("series") ? api.removeFavoriteSerie(id)
                                : kind.equals("streaming") ? api.removeFromFavorites(id) : api.removeFavorite(id)).blockingFirst();
                    }
                }
            }).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> Timber.e(error, "My List was not cleared on the backend"));
        }
    }

    /** Forgets the resume positions. */
    public void clearCache() {
        inBackground(() -> repository.genreDao.deleteAll());
    }

    /** The favourites kept on the device. */
    private void clearLocalList() {
        inBackground(() -> {
            repository.mediaDao.deleteAll();
            repository.seriesDao.deleteAll();
            repository.mediaFilter.deleteAll();
        });
    }

    /** At sign-out: the local favourites and the watch history go; the account's list stays. */
    public void clearData() {
        clearLocalList();
        clearHistory();
    }

    /** Before the cache files are deleted: requests still running are dropped. */
    public void beginClear() {
        compositeDisposable.clear();
    }

    /** After the cache files are deleted: the resume positions go too. */
    public void endClear() {
        clearCache();
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
