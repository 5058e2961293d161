/*
 * Runs when the user earns an ad reward and continues with the episode that triggered the ad.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.model.episode.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final MediaListFragment.ListItemActions callback;
    /**
     * True plays the episode at index through the list item actions; false hands the episode to
     * MediaListFragment.onAdCompleted on the fragment instead.
     */
    public final boolean showAd;
    public final Episode episode;
    public final int index;

    public RewardEarnedListener(MediaListFragment.ListItemActions callback, boolean showAd, Episode episode, int index) {
        this.callback = callback;
        this.showAd = showAd;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        MediaListFragment.ListItemActions callback = this.callback;
        boolean showAd = this.showAd;
        Episode episode = this.episode;
        if (showAd) {
            callback.playEpisode(episode, index);
        } else {
            // Only the fragment and the episode are passed here; index is not used on this path.
            MediaListFragment.onAdCompleted(callback.fragment, episode);
        }
    }
}
