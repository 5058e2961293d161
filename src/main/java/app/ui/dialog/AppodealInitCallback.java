/*
 * Callback for the end of ad SDK initialization; it does not examine the list of errors it
 * receives.
 */
package app.ui.dialog;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List errors) {
        int count = LiveTvAdapter.LiveTvViewHolder.DEFAULT_TYPE;
    }
}
