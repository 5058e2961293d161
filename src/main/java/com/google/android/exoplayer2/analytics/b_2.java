package com.google.android.exoplayer2.analytics;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callback; b selects the body. 7: deleting the home screen's stored notifications failed;
 * the failure is logged.
 */
public final class b_2 implements Consumer<Throwable> {
    public final int b;
    public final Object c;

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(this.c.getClass().getSimpleName(), "Deleting the notifications failed", throwable);
    }
}
