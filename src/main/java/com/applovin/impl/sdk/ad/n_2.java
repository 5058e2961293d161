package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's success callback; b selects the body. 3: the movie screen's credits go to the view
 * model's LiveData (delivered on the main thread).
 */
public final class n_2 implements Consumer<Object> {
    public final int b;
    public final Object c;

    public n_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object obj) {
        ((MutableLiveData<Object>) this.c).setValue(obj);
    }
}
