package com.norviro.norviro.ui.downloadmanager.ui.settings;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Puts each value a request delivers (on the main thread) into a LiveData, for the screen that
 * observes it. kind tells the request apart for the caller; every kind stores the value.
 */
public final class LiveDataValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData<T> liveData;
    public final int kind;

    public LiveDataValueConsumer(MutableLiveData<T> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        liveData.setValue(value);
    }
}
