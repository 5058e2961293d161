/*
 * Listens to ad events for one episode screen and starts its episode from a single callback.
 * Method g ignores all three of its arguments and calls playEpisode with the stored
 * LatestEpisodes. Every other callback, including the one that receives an exception, has an empty
 * body, so errors do not start playback.
 */
package app.listeners;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class VungleEpisodeAdListener implements com.vungle.warren.h0_2 {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public VungleEpisodeAdListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void b(String str) {
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void f(String str) {
    }

    /**
     * The only callback with a body; the placement string and both flags are not read.
     */
    @Override
    public final void g(String str, boolean z, boolean z2) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes latestEpisodes = this.episode;
        episodeDetailsActivity.playEpisode(latestEpisodes);
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }

}
