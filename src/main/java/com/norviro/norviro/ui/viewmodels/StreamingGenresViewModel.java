package com.norviro.norviro.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.norviro.norviro.data.model.genres.GenresByID;

import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The live channels by genre: the genre list, and the filter and genre whose channels are paged.
 */
public class StreamingGenresViewModel extends ViewModel {
    public final MediaLibrary repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** Channels are paged 12 at a time. */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    /** The kind of list paged ("streaming", "seriesEpisodesAll" ...). */
    public final MutableLiveData<String> typeFilter = new MutableLiveData<>();
    /** The genre whose channels are paged. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    public StreamingGenresViewModel(MediaLibrary repository) {
        this.repository = repository;
    }

    /** Loads the genres into genres. */
    public void loadGenres() {
        compositeDisposable.add(repository.getGenres()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres::setValue, error -> Log.e(getClass().getSimpleName(), "Genres not loaded", error)));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
