/*
 * Acts only through g, whose body plays the episode and then starts another Vungle ad load; every
 * other override is empty. The holder, reload flag, episode and position captured at construction
 * decide how playback happens.
 */
package adlisteners;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import com.norviro.norviro.data.model.episode.Episode;

public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final DetailsController.CommentAdapter owner;
    public final boolean reload;
    public final Episode item;
    public final int position;

    public VungleRewardListener(final DetailsController.CommentAdapter owner, boolean reload, Episode item, int position) {
        this.owner = owner;
        this.reload = reload;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void a(VungleException exception, String s) {
    }

    @Override
    public final void b(String s) {
    }

    @Override
    public final void c(String s) {
    }

    @Override
    public final void d(String s) {
    }

    @Override
    public final void e(String s) {
    }

    @Override
    public final void f(String s) {
    }

    @Override
    public final void g(String s, boolean z, boolean z1) {
        // When reload is true, playback goes through the holder with the stored position; when
        // false, it uses the controller's static no-download path with the episode alone.
        if (reload) {
            this.owner.playEpisodeAt(this.item, this.position);
        } else {
            DetailsController.playEpisodeDirectNoDownload(this.owner.controller, this.item);
        }

        // The new load uses the placement id from the app settings, and its anonymous callback has
        // empty overrides, so the load's outcome is not acted on.
        Vungle.loadAd(this.owner.controller.appComponent.getSettings().getVungleRewardPlacementId(), new com.vungle.warren.b0_2() {
            @Override
            public void a(VungleException exception, String s) {

            }

            @Override
            public void c(String s) {

            }
        });
    }

    @Override
    public final void h(String s) {
    }

    @Override
    public final void i(String s) {
    }
}
