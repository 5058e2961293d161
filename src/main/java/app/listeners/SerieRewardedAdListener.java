/*
 * Rewarded-ad listener that, when a rewarded video completes, fetches the series' stream links for
 * the stored history and media and then loads the activity's next rewarded ad. Every other
 * callback, including onUserRewarded, is empty, so the links are unlocked by completion alone. A
 * failed load or a failed display does nothing here.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardedAdListener implements MaxRewardedAdListener {

    public final SerieDetailsActivity          activity;
    public final History                       history;
    public final Media                         media;


    public SerieRewardedAdListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        activity.fetchStreamLinks(history,media);
        // The rewarded ad instance belongs to the activity, and it is reloaded right after each
        // fetch so the activity holds a new load for its next request.
        activity.maxRewardedAd.loadAd();

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
