package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's success callback (the player's media and live channel details): hands the answer
 * to the view model's LiveData on the main thread.
 */
public final class n0_2 implements Consumer<Object> {
    public final MutableLiveData<Object> c;

    @SuppressWarnings("unchecked")
    public n0_2(MutableLiveData<?> liveData) {
        this.c = (MutableLiveData<Object>) liveData;
    }

    @Override
    public final void accept(Object obj) {
        this.c.setValue(obj);
    }
}
