package com.criteo.publisher;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's error callback: the home screen's content could not be loaded; the failure is
 * logged under the view model's name and the content LiveData keeps what it held.
 */
public final class q0_2 implements Consumer<Throwable> {
    public final Object c;

    public q0_2(Object viewModel) {
        this.c = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(this.c.getClass().getSimpleName(), "Request failed", throwable);
    }
}
