/*
 * Handles the Appodeal SDK's initialization-finished callback; the list of results it receives is
 * not read.
 */
package app.ui.dialog;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        int viewType = PlayerMoviesAdapter.PlayerMovieViewHolder.viewTypeRow;
    }
}
