package com.criteo.publisher;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's error callback; b selects the body. 3: a player view model's request (details,
 * genres, subtitles) failed: the failure is logged under the view model's name.
 */
public final class z0_2 implements Consumer<Throwable> {
    public final int b;
    public final Object c;

    public z0_2(Object viewModel, int i) {
        this.b = i;
        this.c = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(this.c.getClass().getSimpleName(), "Request failed", throwable);
    }
}
