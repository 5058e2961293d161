package com.amazon.aps.shared.util;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's success callback: hands the answer to the screen's LiveData. It runs on the main
 * thread (the requests observe on it), so the value is set directly.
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
