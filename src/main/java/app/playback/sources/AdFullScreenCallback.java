/*
 * Google Mobile Ads full-screen callback that, when an interstitial is dismissed, clears the
 * player's stored ad and then restarts the stream held by the owning listener, using its stream
 * sources and source index.
 */
package app.playback.sources;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.playerconfig.PlayerConfig;
import timber.log.Timber;

public final class AdFullScreenCallback extends FullScreenContentCallback {

    public final AdMobInterstitialListener owner;
    public AdFullScreenCallback(AdMobInterstitialListener activity) {
        this.owner = activity;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobInterstitialListener activity = owner;
        activity.player.setInterstitialAd(null);
        Timber.d("The ad was dismissed.", new Object[0]);

        // A media type of "1" resumes through playEpisode; any other value, including an empty
        // string, goes to playMovie.
        if (((PlayerConfig)activity.player.getMediaStateProvider()).getMediaType().equals("1")) {
            activity.player.playEpisode(activity.streamSources, activity.sourceIndex);
        } else {
            activity.player.playMovie(activity.streamSources, activity.sourceIndex);
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
