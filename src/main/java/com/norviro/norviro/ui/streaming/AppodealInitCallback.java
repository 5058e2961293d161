/*
 * Implements the Appodeal initialization callback; when initialization finishes, the list passed
 * in is ignored and nothing else changes.
 */
package com.norviro.norviro.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = StreamingetailsActivity.DEFAULT_FLAGS;
    }
}
