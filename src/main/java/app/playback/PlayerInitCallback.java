package app.playback;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/** Appodeal initialization callback that does nothing. */
public final class PlayerInitCallback implements ApdInitializationCallback {

    /**
     * The initialization result list is ignored, and nothing is run when initialization finishes.
     */
    @Override
    public final void onInitializationFinished(List list) {
    }

}
