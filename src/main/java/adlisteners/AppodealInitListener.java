/*
 * Receives the end of Appodeal initialization and ignores the list of results it is given.
 */
package adlisteners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = AnimeDetailsActivity.DEFAULT_ZERO;
    }
}
