/*
 * Resumes episode playback after an Appodeal rewarded video finishes. Only the finish callback
 * acts and every other callback is empty, so a failed load or show starts nothing. The isDirect
 * flag fixed at construction picks which playback path runs.
 */
package adlisteners;

import com.appodeal.ads.RewardedVideoCallbacks;

import com.norviro.norviro.data.model.episode.Episode;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final DetailsController.CommentAdapter holder;
    public final boolean isDirect;
    public final Episode item;
    public final int index;

    public AppodealRewardListener(DetailsController.CommentAdapter holder, boolean isDirect, Episode item, int index) {
        this.holder = holder;
        this.isDirect = isDirect;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // True plays the episode at the stored index through the holder; false goes through the
        // controller's path that plays without downloading.
        if (isDirect) {
            holder.playEpisodeAt(item, index);
        } else {
            DetailsController.playEpisodeDirectNoDownload(holder.controller, item);
        }
    }

    /**
     * Closing does nothing here, so playback is started only from the finish event.
     */
    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
