/*
 * Listens for Appodeal rewarded-video events for an episode row and loads the episode only when
 * the video reports it was finished; every other event is ignored.
 */
package app.playback;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episodes;

    public AppodealRewardCallback(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    /** The row the episode was tapped in; -1 when not known. */
    public int position = -1;

    public AppodealRewardCallback(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episodes, int position) {
        this(holder, episodes);
        this.position = position;
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        // Amount and currency are not read; a finished video is enough to load the episode.
        this.holder.loadEpisode(this.episodes);
    }
}
