/*
 * Refreshes one episode row and requests another interstitial when the Vungle listener's g
 * callback fires; the other eight callbacks, the error one included, do nothing.
 */
package app.playback;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Vungle play events of the watch-ads-to-unlock dialog: when the ad ends, the episode's streams
 * are fetched for its row and the next ad is requested.
 */
public final class VunglePlayListener implements h0_2 {
    /**
     * The row this listener was built for; its adapter also supplies the app settings that hold
     * the interstitial placement id.
     */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public VunglePlayListener(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void g(String id, boolean completed, boolean clicked) {
        // Runs on every call of g, whatever completed and clicked say: the row's watch history is
        // fetched first, then a new load is requested for the settings' interstitial id, so each
        // play is followed by another request.
        holder.fetchWatchHistory(episode, position);
        Vungle.loadAd(holder.adapter.appConfig.getSettings().getVungleInterstitialId(), new VungleLoadCallback());
    }

    @Override
    public void c(String id) {
    }

    @Override
    public void i(String id) {
    }

    @Override
    public void h(String id) {
    }

    @Override
    public void d(String id) {
    }

    @Override
    public void e(String id) {
    }

    @Override
    public void b(String id) {
    }

    @Override
    public void f(String id) {
    }

    @Override
    public void a(VungleException vungleException, String id) {
    }
}
