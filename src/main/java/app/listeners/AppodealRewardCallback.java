/*
 * Rewarded-video listener that fetches the series' stream links for the stored history entry and
 * media once the user finishes watching an ad. The activity, history and media are captured at
 * construction and passed through unchanged. Every other callback has an empty body, so a failed
 * load, a failed show, an early close or an expiry never triggers a fetch.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {

    public final SerieDetailsActivity  activity;
    public final History               history;
    public final Media                 media;

    public AppodealRewardCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity =  activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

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
    public void onRewardedVideoFinished(double amount, String name) {
        // This is the only path to the links in this class: onRewardedVideoClosed ignores its
        // finished flag, so the fetch depends on this callback alone.
        activity.fetchStreamLinks(history,media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
