package com.applovin.impl;

import android.os.Bundle;

import app.managers.AppComponent;

/**
 * Outlined helpers: g puts the configured user agent into an external player's header bundle
 * under the given header name; d gives the page key before the given one.
 */
public final class pv_2 {
    private pv_2() {
    }

    public static void g(AppComponent settingsManager, Bundle headers, String headerName) {
        headers.putString(headerName, settingsManager.getSettings().getUserAgent());
    }

    public static Integer d(Integer key, int step) {
        return Integer.valueOf(key.intValue() - step);
    }
}
