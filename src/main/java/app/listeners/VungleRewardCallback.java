/*
 * Ad event listener that reacts only in g. There it requests a new rewarded ad for the placement
 * id from settings, then either plays the stored episode at its position or passes it to the
 * fragment's ad-completed handler. Every other callback, in this class and in the nested
 * LoadCallback, is empty, so load results and errors are not acted on.
 */
package app.listeners;

import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

import com.norviro.norviro.data.model.episode.Episode;

public final class VungleRewardCallback implements h0_2 {

    public final MediaListFragment.ListItemActions owner;
    public final boolean                               showOnLoad;
    public final Episode item;
    public final int                                position;

    public VungleRewardCallback(MediaListFragment.ListItemActions owner, boolean showOnLoad, Episode item, int position) {
        this.owner = owner;
        this.showOnLoad = showOnLoad;
        this.item = item;
        this.position = position;

    }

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
            // The next ad is requested before the episode action, whichever branch runs, and the
            // LoadCallback passed here ignores every result.
            Vungle.loadAd(this.owner.fragment.settingsManager.getSettings().getVungleRewardPlacementId(), new LoadCallback());
            if (showOnLoad) {
                this.owner.playEpisode(this.item, this.position);
            } else {
                MediaListFragment.onAdCompleted(this.owner.fragment, this.item);
            }
    }

    @Override
    public void h(String placementId) {

    }

    @Override
    public void i(String placementId) {

    }

    /**
     * Listener with empty bodies, passed to Vungle.loadAd so the load request has a callback that
     * does nothing.
     */
    public static final class LoadCallback implements b0_2 {

        public LoadCallback() {

        }

        @Override
        public void a(VungleException exception, String placementId) {

        }

        @Override
        public void c(String placementId) {

        }
    }
}
