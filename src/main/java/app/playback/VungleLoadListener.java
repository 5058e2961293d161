/*
 * Implements h0_2 for an episode row. When g is called it loads the episode, then requests another
 * Vungle ad for the interstitial id in the app settings, using a callback that does nothing. Every
 * other method is empty.
 */
package app.playback;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleLoadListener implements h0_2 {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episodes;

    public VungleLoadListener(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public final void g(String id, boolean completed, boolean clicked) {
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        holder.loadEpisode(episodes);
        // The next ad is requested only after the episode load has been started, and its result is
        // ignored.
        Vungle.loadAd(holder.adapter.appConfig.getSettings().getVungleInterstitialId(), new VungleLoadCallback());
    }

    @Override
    public final void c(String id) {

    }

    @Override
    public final void i(String id) {

    }

    @Override
    public final void h(String id) {

    }

    @Override
    public final void d(String id) {

    }

    @Override
    public final void e(String id) {

    }

    @Override
    public final void b(String id) {

    }

    @Override
    public final void f(String id) {

    }

    @Override
    public final void a(VungleException vungleException, String id) {
    }
}
