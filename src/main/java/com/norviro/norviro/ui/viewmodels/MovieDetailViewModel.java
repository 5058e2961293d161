package com.norviro.norviro.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.credits.CastMember;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.Collections;
import java.util.List;

import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A movie's details screen (also the cast member and trailer screens): the movie, its comments,
 * credits, resume position and a report's answer. The screens start most requests themselves and
 * keep them in compositeDisposable (also reachable as disposables and subscriptions).
 */
public class MovieDetailViewModel extends ViewModel {
    public final MediaLibrary mediaRepository;
    public final MediaLibrary repository;
    public final AppComponent settingsManager;
    public final MediaListViewModel mediaListViewModel;
    /** The login's token store. */
    public final RegisterViewModel2 tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;
    public final CompositeDisposable subscriptions = compositeDisposable;
    /** Related titles are paged 12 at a time. */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();
    /** The id of the movie last asked for. */
    public String mediaId;

    public final MutableLiveData<Media> movieDetail = new MutableLiveData<>();
    /** The movie as a one-item list (the trailer screen reads its first item). */
    public final MutableLiveData<List<Media>> mMoviesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();
    public final MutableLiveData<CastMember> credits = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();
    public final MutableLiveData<com.norviro.norviro.data.model.casts.CastMember> castDetailsLiveData = new MutableLiveData<>();
    /** How many credits the cast member has, as the cast screen shows it ("(12)"). */
    public final MutableLiveData<String> creditsCount = new MutableLiveData<>();
    /** The cast member's titles, one page after another, for the cast screen's titles list. */
    public final MutableLiveData<PagedList<Media>> castTitles = new MutableLiveData<>();

    public MovieDetailViewModel(MediaLibrary mediaRepository, AppComponent settingsManager,
                                MediaListViewModel mediaListViewModel) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.settingsManager = settingsManager;
        this.mediaListViewModel = mediaListViewModel;
        this.tokenManager = mediaRepository.registerViewModel;
    }

    /** Loads the movie's details into movieDetail. */
    public void getMovieDetails(String id) {
        mediaId = id;
        compositeDisposable.add(mediaRepository.trendingRepository.getMediaDetails(id, settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetail::setValue, error -> Log.e(getClass().getSimpleName(), "Movie not loaded", error)));
    }

    /** Loads the movie's details into mMoviesLiveData, and into movieDetail (the trailer screen's title, overview and trailer). */
    public void loadMovieDetails(String id) {
        mediaId = id;
        compositeDisposable.add(mediaRepository.trendingRepository.getMediaDetails(id, settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> {
                    movieDetail.setValue(media);
                    mMoviesLiveData.setValue(Collections.singletonList(media));
                },
                        error -> Log.e(getClass().getSimpleName(), "Movie not loaded", error)));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
