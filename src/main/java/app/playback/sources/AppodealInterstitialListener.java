/*
 * Interstitial callback that stores the player, the stream sources and the selected source index,
 * and resumes that source only when the ad is closed. Load, show, click, failure and expiry events
 * are all empty, so when showing fails nothing here restarts playback.
 */
package app.playback.sources;

import com.appodeal.ads.InterstitialCallbacks;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.playerconfig.PlayerConfig;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse streamSources;
    /**
     * Index into the stream sources, handed unchanged to playEpisode or playMovie.
     */
    public final int sourceIndex;

    public AppodealInterstitialListener(EasyPlexMainPlayer paramPlayer, CommentsResponse streamSensor, int paramSelectedSourceIndex)
    {
        this.player=paramPlayer;
        this.streamSources=streamSensor;
        this.sourceIndex=paramSelectedSourceIndex;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public final void onInterstitialFailedToLoad() {

    }

    @Override
    public final void onInterstitialShown() {

    }

    @Override
    public final void onInterstitialShowFailed() {

    }

    @Override
    public final void onInterstitialClicked() {

    }

    @Override
    public final void onInterstitialClosed() {

        // "1" routes to playEpisode and every other media type to playMovie, both with the index
        // captured at construction.
        if (((PlayerConfig)player.getMediaStateProvider()).getMediaType().equals("1")){
            player.playEpisode(streamSources,sourceIndex);

        } else {
            player.playMovie(streamSources,sourceIndex);
        }
    }

    @Override
    public final void onInterstitialExpired() {

    }
}
