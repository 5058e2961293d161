/*
 * Receives Vungle ad events for a movie row and acts only on g. There it starts playback of the
 * kept media through PlaybackController and requests the next Vungle ad for the placement id in
 * settings. Every other callback is empty, so errors and the remaining events change nothing.
 */
package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleAdListener5 implements h0_2 {

    public final PlaybackController.MediaViewHolder holder;
    public final Media media;

    public VungleAdListener5(PlaybackController.MediaViewHolder holder, Media media) {

        this.holder = holder;
        this.media = media;
    }

    @Override
    public void a(VungleException vungleException, String s) {

    }

    @Override
    public void b(String s) {

    }

    @Override
    public void c(String s) {

    }

    @Override
    public void d(String s) {

    }

    @Override
    public void e(String s) {

    }

    @Override
    public void f(String s) {

    }

    @Override
    public void g(String s, boolean b, boolean b1) {

        // Playback goes through the row's controller, which also supplies the settings read below.
        PlaybackController.playMedia(holder.playback, media);


        // Requesting again here keeps an ad loading for the next play; VungleLoadCallback receives
        // the result and ignores it.
        Vungle.loadAd(holder.playback.prefs.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
    }

    @Override
    public void h(String s) {

    }

    @Override
    public void i(String s) {

    }
}
