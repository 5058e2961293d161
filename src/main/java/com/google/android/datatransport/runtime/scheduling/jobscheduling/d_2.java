package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's error callback: the live channel screen's report request failed; the failure is
 * logged under the view model's name.
 */
public final class d_2 implements Consumer<Throwable> {
    public final Object c;

    public d_2(Object viewModel) {
        this.c = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(this.c.getClass().getSimpleName(), "Request failed", throwable);
    }
}
