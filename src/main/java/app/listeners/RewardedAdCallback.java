/*
 * Continues to the gated episode once a rewarded video finishes, like InterstitialAdCallback but
 * driven by the finish event instead of dismissal. When adLoaded is true, the episode at index
 * plays through the list item actions. When false, the episode goes to
 * MediaListFragment.onAdCompleted for the owning fragment. Every other callback is empty, so
 * closing, expiry, or load and show failures do not continue to the episode.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.model.episode.Episode;

public final class RewardedAdCallback implements RewardedVideoCallbacks {

    public final MediaListFragment.ListItemActions listItemActions;
    public final boolean adLoaded;
    public final Episode episode;
    public final int index;

    public RewardedAdCallback(MediaListFragment.ListItemActions listItemActions, boolean adLoaded, Episode episode, int index) {
        this.listItemActions = listItemActions;
        this.adLoaded = adLoaded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // amount and name are ignored; only the finish event matters.
        MediaListFragment.ListItemActions listItemActions = this.listItemActions;
        Episode episode = this.episode;
        if (this.adLoaded) {
            listItemActions.playEpisode(episode, this.index);
        } else {
            MediaListFragment.onAdCompleted(listItemActions.fragment, episode);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
