/*
 * Appodeal rewarded-video callbacks that continue the anime details flow only when a video reaches
 * its end: onRewardedVideoFinished passes the captured history and media to onAdsCompleted. Every
 * other event does nothing here, including a failed load or show, expiry and closing early.
 */
package adlisteners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class AnimeRewardCallbacks implements RewardedVideoCallbacks {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {

        // The reward amount and name are not used; reaching the end is enough.
        activity.onAdsCompleted(history, media);
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {

    }

}
