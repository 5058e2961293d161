/*
 * Receives Vungle play callbacks for an episode row. Every callback except g is an empty no-op. g
 * passes the stored episode and position to the view holder's fetchWatchHistory. It then starts
 * loading another ad for the rewarded placement id from settings, with a load listener whose
 * methods are empty.
 */
package app.playback;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public VungleAdListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes episode, int i) {
        this.owner = episodeViewHolder;
        this.episode = episode;
        this.position = i;
    }

    @Override // com.vungle.warren.h0_2
    public void a(VungleException e1, String str) {
    }

    @Override // com.vungle.warren.h0_2
    public void b(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public void c(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public void d(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public void e(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public void f(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public void g(final String str, boolean z, boolean isWatchingProgress) {
        LatestEpisodes episode = this.episode;
        int position = this.position;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        // None of g's arguments are read, so fetchWatchHistory runs the same way whatever values
        // arrive.
        episodeViewHolder.fetchWatchHistory(episode, position);
        final EpisodeAdapter.EpisodeViewHolder episodeViewHolder2 = this.owner;
        String placementId = episodeViewHolder2.outer.appConfig.getSettings().getVungleRewardPlacementId();
        com.vungle.warren.b0_2 vungleAdLoadListener = new com.vungle.warren.b0_2() {
            @Override // com.vungle.warren.b0_2
            public final void c(String str2) {

            }

            @Override // com.vungle.warren.b0_2
            public final void a(VungleException e1, String str2) {

            }
        };
        // A fresh load of the same placement is requested on each call of g, and both load
        // outcomes reach only the empty methods above.
        Vungle.loadAd(placementId, vungleAdLoadListener);
    }

    @Override // com.vungle.warren.h0_2
    public void h(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public void i(String str) {
    }
}
