/*
 * Receives the ad SDK's initialization-finished callback; the handler only reads a player-host
 * static index.
 */
package app.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int state = StreamingHost.PlayerHost.defaultIndex;
    }
}
