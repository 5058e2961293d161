package com.norviro.norviro.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.local.entity.Series;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.Collections;
import java.util.List;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A series' details screen (and the trailer screen): the series, its comments, a report's answer,
 * and its place in the local watchlist.
 */
public class SerieDetailViewModel extends ViewModel {
    public final MediaLibrary mediaLibrary;
    public final AppComponent settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> serieDetail = new MutableLiveData<>();
    /** The series as a one-item list (the trailer screen reads its first item). */
    public final MutableLiveData<List<Media>> mTvDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> comments = commentsLiveData;
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();

    public SerieDetailViewModel(MediaLibrary mediaLibrary, AppComponent settingsManager) {
        this.mediaLibrary = mediaLibrary;
        this.settingsManager = settingsManager;
    }

    /** Loads the series' details into serieDetail. */
    public void getSerieDetails(String id) {
        compositeDisposable.add(mediaLibrary.trendingRepository.getSerieDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetail::setValue, error -> Log.e(getClass().getSimpleName(), "Series not loaded", error)));
    }

    /** Loads the details again (after a rating or a review changed them). */
    public void refreshSerie(String id) {
        getSerieDetails(id);
    }

    public void fetchSerieDetails(String id) {
        getSerieDetails(id);
    }

    /** Loads the series' details into mTvDetailLiveData. */
    public void loadSerieDetails(String id) {
        compositeDisposable.add(mediaLibrary.trendingRepository.getSerieDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> mTvDetailLiveData.setValue(Collections.singletonList(media)),
                        error -> Log.e(getClass().getSimpleName(), "Series not loaded", error)));
    }

    /** Loads the series' comments into commentsLiveData. */
    public void loadComments(int id) {
        compositeDisposable.add(mediaLibrary.trendingRepository.getComments(id, settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentsLiveData::setValue, error -> Log.e(getClass().getSimpleName(), "Comments not loaded", error)));
    }

    /** The series related to the one shown ("data"), for its related list. */
    public final MutableLiveData<CommentsResponse> relatedLiveData = new MutableLiveData<>();

    /** Loads the series related to the series id into relatedLiveData. */
    public void loadRelated(String id) {
        compositeDisposable.add(mediaLibrary.trendingRepository.getRelatedSeries(id, settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(relatedLiveData::setValue, error -> Log.e(getClass().getSimpleName(), "Related series not loaded", error)));
    }

    /** Takes the series off the local watchlist, on the io scheduler. */
    public void removeFromWatchlist(Series series) {
        compositeDisposable.add(Completable.fromAction(() -> mediaLibrary.removeSeries(series))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
