/*
 * Fetches the network list on the io scheduler and publishes it on the main thread through
 * networksLiveData; networkId and pagingConfig are only held here, and no method of this class
 * reads them.
 */
package com.norviro.norviro.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.norviro.norviro.data.model.networks.Network;

import java.util.List;

import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The networks: their list, and the network whose titles are paged.
 */
public class NetworksViewModel extends ViewModel {
    public final MediaLibrary repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** A network's titles are paged 12 at a time. */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    /**
     * Null until the first fetch succeeds; a failed fetch logs and leaves the last list in place.
     */
    public final MutableLiveData<List<Network>> networksLiveData = new MutableLiveData<>();
    /** The network whose titles are paged. */
    public final MutableLiveData<String> networkId = new MutableLiveData<>();

    public NetworksViewModel(MediaLibrary repository) {
        this.repository = repository;
    }

    /** Loads the networks into networksLiveData. */
    public void fetchNetworks() {
        // The API token is read from the session's settings at each call, and observeOn puts the
        // reply on the main thread, where setValue must run.
        compositeDisposable.add(repository.trendingRepository.fetchNetworks(repository.session.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> networksLiveData.setValue(reply.getNetworks()),
                        error -> Log.e(getClass().getSimpleName(), "Networks not loaded", error)));
    }

    @Override
    protected void onCleared() {
        // Disposes requests still running, so a late reply is not published to a cleared view
        // model.
        compositeDisposable.clear();
    }
}
