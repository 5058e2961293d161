package app.interstitials;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.playerconfig.PlayerConfig;

/**
 * The IronSource interstitial in front of the player's next stream: shows the ad once it is
 * ready, and plays the chosen source once it is closed. A failed load or show plays nothing.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse streamSources;
    public final int sourceIndex;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, CommentsResponse streamSources, int sourceIndex) {
        this.player = player;
        this.streamSources = streamSources;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(player.appComponent.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    /** Media type "1" plays an episode, any other a movie. */
    @Override
    public void onAdClosed(AdInfo adInfo) {
        if (((PlayerConfig) player.getMediaStateProvider()).getMediaType().equals("1")) {
            player.playEpisode(streamSources, sourceIndex);
        } else {
            player.playMovie(streamSources, sourceIndex);
        }
    }
}
