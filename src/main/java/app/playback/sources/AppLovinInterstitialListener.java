/*
 * Ad listener built with the player, the stream sources and the chosen source index. When the
 * interstitial is hidden, it reloads the next ad and restarts playback of that source. Every other
 * ad event is left empty, so a failed load or failed display never resumes playback from this
 * class.
 */
package app.playback.sources;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.playerconfig.PlayerConfig;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class AppLovinInterstitialListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse streamSources;
    public final int sourceIndex;


    public AppLovinInterstitialListener(EasyPlexMainPlayer paramPlayer, CommentsResponse streamSensor, int paramSelectedSourceIndex)
    {
        player=paramPlayer;
        streamSources=streamSensor;
        sourceIndex=paramSelectedSourceIndex;
    }


    @Override
    public final void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // The next interstitial starts loading before playback resumes, on the same ad object the
        // player keeps.
        player.adInterstitial.loadAd();
        // Media type "1" plays the stored source as an episode; anything else plays it as a movie.
        if (((PlayerConfig)player.getMediaStateProvider()).getMediaType().equals("1")) {
            player.playEpisode(streamSources, sourceIndex);
        } else {
            player.playMovie(streamSources,sourceIndex);
        }

    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
