/*
 * Implements the Vungle listener interface for a movie row, and every method is empty except g.
 * When g runs, it plays the stored media through PlayerMoviesAdapter2. It then starts loading the
 * adapter's Vungle interstitial again, passing a VungleShowCallback.
 */
package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.ui.dialog.PlayerMoviesAdapter2.MovieViewHolder;

public final class VungleLoadListener implements com.vungle.warren.h0_2 {


    public final MovieViewHolder owner;

    public final Media media;

    public VungleLoadListener(MovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void b(String placementId) {

    }

    @Override
    public void d(String placementId) {

    }

    @Override
    public void c(String placementId) {

    }

    @Override
    public void i(String placementId) {

    }

    @Override
    public void f(String placementId) {

    }

    /**
     * The VungleException passed to a is dropped, so no playback follows from it.
     */
    @Override
    public void a(VungleException e, String id) {
    }

    @Override
    public void g(String placementId,
                  boolean v,
                  boolean v2) {
        PlayerMoviesAdapter2.playMedia(owner.adapter, media);
        // Pre-load next
        Vungle.loadAd(owner.adapter.settings
                .getSettings()
                .getVungleInterstitialId(), new VungleShowCallback());

    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void h(String placementId) {
    }
}
