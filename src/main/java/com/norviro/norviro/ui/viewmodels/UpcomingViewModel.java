package com.norviro.norviro.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norviro.norviro.data.model.upcoming.Upcoming;

import java.util.List;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The upcoming titles: the list and one title's details, which the screens request and publish
 * here. Their requests are kept in compositeDisposable, so they end with the view model.
 */
public class UpcomingViewModel extends ViewModel {
    public final MediaLibrary mediaRepository;
    /** The settings manager. */
    public final AppComponent preferences;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The upcoming titles. */
    public final MutableLiveData<List<Upcoming>> upcomingLiveData = new MutableLiveData<>();
    /** One upcoming title's details. */
    public final MutableLiveData<Upcoming> moviesDetailsLiveData = new MutableLiveData<>();

    public UpcomingViewModel(MediaLibrary mediaRepository, AppComponent preferences) {
        this.mediaRepository = mediaRepository;
        this.preferences = preferences;
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
