package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's success callback (the settings screen's language list): hands the answer to the
 * view model's LiveData on the main thread.
 */
public final class c_2 implements Consumer<Object> {
    public final MutableLiveData<Object> c;

    @SuppressWarnings("unchecked")
    public c_2(MutableLiveData<?> liveData) {
        this.c = (MutableLiveData<Object>) liveData;
    }

    @Override
    public final void accept(Object obj) {
        this.c.setValue(obj);
    }
}
