package com.applovin.impl.sdk.ad;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callback of the notification receiver's check for the notified title (the id captured):
 * the failure is logged and no download service is started.
 */
public final class s_2 implements Consumer<Throwable> {
    public final String c;

    public s_2(String movieId) {
        this.c = movieId;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e("NotificationReceiver", "Checking " + this.c + " failed", throwable);
    }
}
