package com.applovin.impl;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the home screen's stored-notifications stream: a failed read is logged, and
 * the notification count keeps its last value.
 */
public final class w20 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Log.e("HomeFragment", "Reading the stored notifications failed", throwable);
    }
}
