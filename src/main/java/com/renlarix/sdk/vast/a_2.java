package com.renlarix.sdk.vast;

import android.util.Log;

import app.home.HomeFragment;
import io.reactivex.rxjava3.functions.Action;

/**
 * Completion of the home screen's background action started from its dialog (the screen is
 * refreshed at once by the caller, so nothing is left to redraw here): the completion is logged.
 */
public final class a_2 implements Action {
    public final HomeFragment b;

    public a_2(HomeFragment fragment) {
        this.b = fragment;
    }

    @Override
    public final void run() {
        Log.d("HomeFragment", "background action completed");
    }
}
