/*
 * Handles the ad SDK's initialization-finished callback by reading the view holder's static count,
 * without using the list it is given.
 */
package app.playback;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int count = MediaAdapter2.MediaViewHolder.count;
    }
}
