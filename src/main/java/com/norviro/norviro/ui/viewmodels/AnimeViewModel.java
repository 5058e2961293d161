package com.norviro.norviro.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.Collections;
import java.util.List;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaSearcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * An anime's details screen (and the trailer screen): the anime, its comments, a report's answer,
 * the season whose episodes are paged, and its place in the local watchlist.
 */
public class AnimeViewModel extends ViewModel {
    public final MediaLibrary repository;
    public final AppComponent settingsManager;
    public final MediaSearcher mediaSearcher;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;
    /** Episodes are paged 12 at a time. */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public final MutableLiveData<Media> animeDetail = new MutableLiveData<>();
    /** The anime as a one-item list (the trailer screen reads its first item). */
    public final MutableLiveData<List<Media>> mAnimeLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    /** The season whose episodes are shown; setting it pages that season. */
    public final MutableLiveData<String> seasonId = new MutableLiveData<>();

    public AnimeViewModel(MediaLibrary repository, AppComponent settingsManager, MediaSearcher mediaSearcher) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.mediaSearcher = mediaSearcher;
    }

    /** Loads the anime's details into animeDetail. */
    public void loadAnime(String id) {
        compositeDisposable.add(repository.trendingRepository.getAnimeDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(animeDetail::setValue, error -> Log.e(getClass().getSimpleName(), "Anime not loaded", error)));
    }

    /** Loads the anime's details into mAnimeLiveData. */
    public void loadAnimeDetails(String id) {
        compositeDisposable.add(repository.trendingRepository.getAnimeDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> mAnimeLiveData.setValue(Collections.singletonList(media)),
                        error -> Log.e(getClass().getSimpleName(), "Anime not loaded", error)));
    }

    /** The animes related to the one shown ("data"), for its related list. */
    public final MutableLiveData<CommentsResponse> relatedLiveData = new MutableLiveData<>();

    /** Loads the animes related to the anime id into relatedLiveData. */
    public void loadRelated(String id) {
        compositeDisposable.add(repository.trendingRepository.getRelatedAnimes(id, settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(relatedLiveData::setValue, error -> Log.e(getClass().getSimpleName(), "Related animes not loaded", error)));
    }

    /** Loads the anime's comments into commentsLiveData. */
    public void loadComments(int id) {
        compositeDisposable.add(repository.trendingRepository.getComments(id, settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentsLiveData::setValue, error -> Log.e(getClass().getSimpleName(), "Comments not loaded", error)));
    }

    /** The same, for an anime id kept as text (Media's id). */
    public void loadComments(String id) {
        loadComments(Integer.parseInt(id));
    }

    /** Puts the anime on the local watchlist. Writes the database: run it off the main thread. */
    public void addToWatchlist(Animes anime) {
        repository.mediaFilter.insert(anime);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
