/*
 * Serves two ad callback interfaces, and each one reads the untyped target and extra differently.
 * A finished rewarded video treats target as an EpisodeDetailsActivity and extra as
 * LatestEpisodes, and plays that episode. An interstitial that becomes ready is shown at the
 * placement from the PlaybackController's settings, and closing it starts playback of extra as
 * Media. All other events are ignored, so a failed load or show does not lead to playback from
 * this listener.
 */
package app.listeners;

import android.os.Parcelable;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import app.ui.dialog.PlaybackController;

public final class AdEventListener implements RewardedVideoCallbacks, LevelPlayInterstitialListener
{
    /**
     * Cast on use, so the instance must be built with the type that matches the interface the ad
     * system calls: EpisodeDetailsActivity for rewarded video, PlaybackController for
     * interstitials. A mismatch throws ClassCastException.
     */
    public final Object target;
    public final Parcelable extra;

    public AdEventListener(final Object target, final Parcelable extra)
    {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache)
    {
    }

    @Override
    public void onRewardedVideoFailedToLoad()
    {
    }

    @Override
    public void onRewardedVideoShowFailed()
    {
    }

    @Override
    public void onRewardedVideoShown()
    {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency)
    {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
        activity.playEpisode((LatestEpisodes) extra);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished)
    {
    }

    @Override
    public void onRewardedVideoExpired()
    {
    }

    @Override
    public void onRewardedVideoClicked()
    {
    }

    @Override
    public void onAdReady(AdInfo adInfo)
    {
        // The show call is made from the ready callback itself, so the interstitial is shown as
        // soon as it has loaded.
        IronSource.showInterstitial(((PlaybackController) target).settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError)
    {
    }

    @Override
    public void onAdOpened(AdInfo adInfo)
    {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo)
    {
    }

    @Override
    public void onAdClicked(AdInfo adInfo)
    {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo)
    {
    }

    @Override
    public void onAdClosed(AdInfo adInfo)
    {
        PlaybackController.startPlayback((PlaybackController) target, (Media) extra);
    }
}
