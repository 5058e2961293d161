/*
 * AdMob load callback for one episode row. When the interstitial arrives it is shown over the
 * context, which must be the EasyPlexMainPlayer activity. An AdmobRewardDismissCallback built from
 * this object is then attached as its full-screen callback. A failed load is ignored.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import com.norviro.norviro.data.model.episode.Episode;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * The position, context, holder and episode are kept only so the dismiss callback can reach
     * them through this object.
     */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final int position;
    public final Episode item;

    public InterstitialLoadCallback(int position, Context context, EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.context = context;
        this.item = episode;
        this.position = position;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        // The full-screen callback is attached after show has been called on the same ad.
        interstitialAd.setFullScreenContentCallback(new AdmobRewardDismissCallback(this));
    }
}
