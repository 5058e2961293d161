package app.playback.sources;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialization callback
 */
public final class AppodealInitCallback implements ApdInitializationCallback {

    /**
     * Runs when Appodeal finishes initializing; the errors list is never inspected.
     */
    @Override
    public void onInitializationFinished(List errors) {
        // The initialization result is not used; only the host's state is read
        int state = com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer.initMarker;
    }
}
