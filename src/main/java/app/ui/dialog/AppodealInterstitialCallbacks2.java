/*
 * Appodeal interstitial callbacks for one episode row. A loaded ad is shown at once over the
 * player, and closing it hands the episode, position and context back to the row holder's
 * onAdDismissed. Failed loads, failed shows, clicks and expiry do nothing, so the holder is called
 * only after a close.
 */
package app.ui.dialog;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import com.norviro.norviro.data.model.episode.Episode;

public final class AppodealInterstitialCallbacks2 implements InterstitialCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Context context;
    public final Episode mediaSource;
    public final int position;


    public AppodealInterstitialCallbacks2(int position, Context context, EpisodeAdapter.EpisodeViewHolder listener, Episode mediaSource) {
        this.listener = listener;
        this.context = context;
        this.mediaSource = mediaSource;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // context must be EasyPlexMainPlayer; any other Context fails this cast.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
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
        // Passes back the values captured at construction, so the holder acts on the episode that
        // started the ad.
        listener.onAdDismissed(mediaSource, position, context);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
