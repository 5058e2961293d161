/*
 * Appodeal rewarded video callbacks bound to one episode row. Only onRewardedVideoFinished acts:
 * it plays the episode through the row's holder. So when a video fails to load, fails to show,
 * expires or is closed, none of these paths plays anything.
 */
package app.playback;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.playback.EpisodesAdapter.EpisodeViewHolder;

public final class RewardedVideoHandler implements RewardedVideoCallbacks {

    public final EpisodesAdapter.EpisodeViewHolder callbackOwner;
    /**
     * Compared with "serie" to pick the playback call. It must not be null.
     */
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedVideoHandler(EpisodesAdapter.EpisodeViewHolder callbackOwner, String type, LatestEpisodes episode, int position) {

        this.callbackOwner = callbackOwner;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoFinished(double v, String s) {

        // The "serie" path also passes position. Any other type plays the episode alone.
        if (type.equals("serie")) {
            callbackOwner.playSerieEpisode(episode, position);
        } else {
            callbackOwner.playEpisode(episode);
        }
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }
}
