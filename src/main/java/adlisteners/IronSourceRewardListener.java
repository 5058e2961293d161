/*
 * Starts episode playback when the user earns a reward from an IronSource LevelPlay rewarded
 * video. Only the reward callback acts. The availability, open, close, click and show-failure
 * callbacks are empty, so playback never starts without a reward.
 */
package adlisteners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import com.norviro.norviro.data.model.episode.Episode;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final DetailsController.CommentAdapter holder;
    public final boolean isDirect;
    public final Episode item;
    public final int index;

    public IronSourceRewardListener(DetailsController.CommentAdapter holder, boolean isDirect, Episode item, int index) {
        this.holder = holder;
        this.isDirect = isDirect;
        this.item = item;
        this.index = index;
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

    /**
     * A failed show is dropped silently, and no playback follows.
     */
    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The flag fixed at construction picks the path: true plays the episode at the stored
        // index through the holder, and false calls the controller's path that plays without
        // downloading.
        if (isDirect) {
            holder.playEpisodeAt(item, index);
        } else {
            DetailsController.playEpisodeDirectNoDownload(holder.controller, item);
        }
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }
}
