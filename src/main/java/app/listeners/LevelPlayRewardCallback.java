/*
 * Rewarded-video listener that acts only when the user earns the reward. It then either plays the
 * episode at the stored position right away or hands the episode to the fragment's ad-completed
 * handler, and afterwards requests the next rewarded video. All other callbacks are empty, so
 * failed, unavailable or closed ads leave playback untouched.
 */
package app.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import com.norviro.norviro.data.model.episode.Episode;

public final class LevelPlayRewardCallback implements LevelPlayRewardedVideoListener {

    public final MediaListFragment.ListItemActions owner;
    public final boolean                               showOnLoad;
    public final Episode                               item;
    public final int                                   position;

    public LevelPlayRewardCallback(MediaListFragment.ListItemActions owner, boolean showOnLoad, Episode item, int position) {
        this.owner = owner;
        this.showOnLoad = showOnLoad;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // showOnLoad picks the path: true plays the item directly through the list item, and false
        // passes the owner's fragment and the item to MediaListFragment.onAdCompleted.
        if (showOnLoad) {
            owner.playEpisode(item, position);
        } else {
            MediaListFragment.onAdCompleted(owner.fragment, item);
        }
        // This runs after either branch, so each reward triggers exactly one new rewarded-video
        // load.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
