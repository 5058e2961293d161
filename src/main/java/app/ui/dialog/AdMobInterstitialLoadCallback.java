/*
 * Receives the result of an AdMob interstitial load started for an episode click, keeping the
 * holder, episode, position and context that finishing the click needs. A loaded ad is shown at
 * once and given an AdFullScreenCallback, which runs the click when the ad is dismissed.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import com.norviro.norviro.data.model.episode.Episode;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final int position;
    public final Episode item;

    public AdMobInterstitialLoadCallback(int i, Context context2, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episodeItem) {
        this.parent = episodeViewHolder;
        this.context = context2;
        this.item = episodeItem;
        this.position = i;
    }

    /**
     * A failed load does nothing, so handleEpisodeClick is reached only through a dismissed ad.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The context must be an EasyPlexMainPlayer or this cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
