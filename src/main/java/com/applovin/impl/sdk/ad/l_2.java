package com.applovin.impl.sdk.ad;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's error callback: the anime screen's report request failed; the failure is logged
 * under the view model's name.
 */
public final class l_2 implements Consumer<Throwable> {
    public final Object c;

    public l_2(Object viewModel) {
        this.c = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(this.c.getClass().getSimpleName(), "Request failed", throwable);
    }
}
