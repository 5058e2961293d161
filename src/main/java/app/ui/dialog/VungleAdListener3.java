/*
 * Implements com.vungle.warren.h0_2 for a live TV item. Of its overrides only g acts, passing the
 * holder's outer adapter and the stored Media to LiveTvAdapter.playMedia. Every other override is
 * empty, including a, which receives a VungleException, so that call does not start playback.
 */
package app.ui.dialog;

import app.ui.dialog.LiveTvAdapter.LiveTvViewHolder;
import com.norviro.norviro.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener3 implements com.vungle.warren.h0_2 {
    public final LiveTvViewHolder loader;
    public final Media media;

    public VungleAdListener3(LiveTvViewHolder LiveTvViewHolder, Media media) {
        this.loader = LiveTvViewHolder;
        this.media = media;
    }

    @Override
    public void f(String placementReferenceId) {
    }

    @Override
    public void h(String placementReferenceId) {
    }

    @Override
    public void c(String placementReferenceId) {
    }

    @Override
    public void e(String placementReferenceId) {
    }

    @Override
    public void i(String placementReferenceId) {
    }

    @Override
    public void b(String placementReferenceId) {
    }

    @Override
    public void g(String placementReferenceId, boolean isComplete, boolean isCTAClicked) {
        // isComplete and isCTAClicked are ignored, so playback starts for any values of these
        // flags.
        LiveTvAdapter.playMedia(this.loader.outer, this.media);
    }

    @Override
    public void d(String arg0) {
    }

    @Override
    public void a(VungleException arg0, String arg1) {
    }
}
