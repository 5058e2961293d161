package com.adjust.sdk.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Outlined Rx step shared by the screens' requests: d moves the delivery of a request that is
 * already subscribed on a background scheduler to the main thread.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> Observable<T> d(Observable<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }
}
