package com.norviro.norviro.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.report.Report;

import java.util.List;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.network.CommentApi;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A live channel's screens: the channels kept in the local watchlist (the same favourites table the
 * channel screen checks, mediaDao), the signed-in API for the online watchlist, and a report's
 * answer.
 */
public class StreamingDetailViewModel extends ViewModel {
    public final MediaLibrary mediaLibrary;
    public final AppComponent settingsManager;
    /** The signed-in API (the repository's cacheRepository, which carries the login's token). */
    public final CommentApi repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;

    /** The local watchlist, kept current by the database. */
    public final LiveData<List<Media>> streamingLiveData;
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(MediaLibrary mediaLibrary, AppComponent settingsManager) {
        this.mediaLibrary = mediaLibrary;
        this.settingsManager = settingsManager;
        this.repository = mediaLibrary.cacheRepository;
        this.streamingLiveData = mediaLibrary.mediaDao.getFavorites();
    }

    /** The channels related to the one shown ("streaming"), for its related list. */
    public final MutableLiveData<com.norviro.norviro.data.model.responses.CommentsResponse> relatedLiveData = new MutableLiveData<>();

    /** Loads the channels related to the channel id into relatedLiveData. */
    public void loadRelated(String id) {
        compositeDisposable.add(mediaLibrary.trendingRepository.getRelatedStreaming(id, settingsManager.getSettings().apiToken)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(relatedLiveData::setValue, error -> android.util.Log.e(getClass().getSimpleName(), "Related channels not loaded", error)));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
