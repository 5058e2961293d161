package com.adjust.sdk.network;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import widget.StyledToast;

/**
 * Outlined Rx step shared by the screens' requests: d moves the delivery of a request that is
 * already subscribed on a background scheduler to the main thread. An instance is a listener; b
 * selects the body. 4: the settings screen's ended-subscription notice could not be shown
 * (Android 7.1's bad window token): the failure is logged and the screen goes on to the splash
 * screen as usual.
 */
public final class a_2 implements StyledToast.BadTokenListener {
    public final int b;

    public a_2(int i) {
        this.b = i;
    }

    @Override
    public final void onBadTokenCaught(Toast toast) {
        Log.w("SettingsActivity", "subscription notice not shown: bad window token");
    }

    public static <T> Observable<T> d(Observable<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }
}
