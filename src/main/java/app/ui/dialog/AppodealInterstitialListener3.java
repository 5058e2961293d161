/*
 * Runs an Appodeal interstitial in front of a movie stream. When the interstitial loads, it is
 * shown over the player activity that owns the row's adapter. When the user closes it, the stream
 * for the kept row and media starts. Every other event, including failures to load or show, is
 * ignored, so here the stream starts only after a close.
 */
package app.ui.dialog;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialListener3 implements InterstitialCallbacks {

    public final PlayerMoviesAdapter.PlayerMovieViewHolder holder;
    public final Media media;

    public AppodealInterstitialListener3(PlayerMoviesAdapter.PlayerMovieViewHolder holder, Media media) {

        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        Appodeal.show((EasyPlexMainPlayer) holder.adapter.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {

        PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(holder, media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
