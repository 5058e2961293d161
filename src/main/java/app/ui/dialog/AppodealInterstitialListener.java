/*
 * Appodeal interstitial callbacks that defer an episode click behind an ad. When the load
 * completes, the ad is shown over the EasyPlexMainPlayer context. When it closes,
 * handleEpisodeClick runs on the stored holder with the episode, index and context. Every other
 * callback is empty, so after a failed load or show the click is never carried out.
 */
package app.ui.dialog;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import com.norviro.norviro.data.model.episode.Episode;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final Context context;
    public final int index;
    public final Episode item;
    public final EpisodeAdapter.EpisodeViewHolder listener;

    public AppodealInterstitialListener(int index, Context context, EpisodeAdapter.EpisodeViewHolder listener, Episode episode) {
        this.listener = listener;
        this.context = context;
        this.item = episode;
        this.index = index;
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        this.listener.handleEpisodeClick(this.item, this.index, this.context);
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialLoaded(boolean z) {
        // The z flag is not read; the cast requires the context to be an EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }
}
