package com.ironsource;

import app.ui.listeners2.UpdateCheckObserver;

import com.norviro.norviro.ui.splash.SplashActivity;

/**
 * Delayed splash step; b selects the body. 3: no update is to be offered, so after the splash
 * delay the start goes on, on the main thread.
 */
public final class yv_2 implements Runnable {
    public final int b;
    public final Object c;

    public yv_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        SplashActivity owner = ((UpdateCheckObserver) this.c).activity;
        owner.runOnUiThread(() -> SplashActivity.routeFromSplash(owner));
    }
}
