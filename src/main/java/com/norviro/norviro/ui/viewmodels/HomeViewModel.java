package com.norviro.norviro.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.suggestions.Suggest;

import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The home screen's state: the home content the screen loads into contentData, whether the device
 * is online (set by the network receiver), and the answer to a suggestion the user sent.
 */
public class HomeViewModel extends ViewModel {
    public final MediaLibrary repository;
    public final AppComponent settingsManager;
    /** The graph's premium flag, as it was when the view model was made. */
    public final Boolean premiumFlag;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The home content (the rows the backend sends). */
    public final MutableLiveData<CommentsResponse> contentData = new MutableLiveData<>();
    /** Whether the device is online, as the network receiver last saw it. */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    /** The suggestion the backend stored, once it answers submitComment. */
    public final MutableLiveData<Suggest> result = new MutableLiveData<>();

    public HomeViewModel(MediaLibrary repository, AppComponent settingsManager, Boolean premiumFlag) {
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.premiumFlag = premiumFlag;
    }

    /** Sends a suggestion (a title and its text); the stored suggestion is published in result. */
    public void submitComment(String title, String message) {
        disposables.add(repository.trendingRepository.sendSuggestion(settingsManager.getSettings().apiToken, title, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue, error -> Log.e(getClass().getSimpleName(), "Suggestion not sent", error)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
