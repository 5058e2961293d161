/*
 * Passed to a Vungle play call together with the channel to play. Of its nine callbacks, only g
 * does any work; every other one is empty. An error or a progress event therefore never starts
 * playback.
 */
package com.norviro.norviro.ui.streaming;

import com.norviro.norviro.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Vungle play callback of the channel details screen: when the ad ends the channel plays, and the
 * next rewarded ad is loaded.
 */
public final class StreamingetailsActivity$10 implements h0_2 {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$10(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    /**
     * a receives an error and its placement id. Nothing happens here, so playback can only come
     * from g.
     */
    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        // The completed and clicked flags are not read, so the channel plays whether or not the ad
        // ran to its end.
        activity.playMedia(media);
        // Each time, a new load callback is built that ignores both outcomes. The placement id is
        // read from the settings on every call, so a changed setting applies to the next ad.
        b0_2 loadCallback = new StreamingetailsActivity$9();
        Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardPlacementId(), loadCallback);
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
