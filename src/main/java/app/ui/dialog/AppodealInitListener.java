/*
 * Appodeal initialization callback; on finish it only reads EpisodeViewHolder.DEFAULT_TYPE and
 * takes no action on the errors passed in.
 */
package app.ui.dialog;

import app.ui.dialog.EpisodeAdapter.EpisodeViewHolder;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List errors) {
        int i = EpisodeViewHolder.DEFAULT_TYPE;
    }
}
