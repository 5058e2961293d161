/*
 * Shows an AdMob interstitial as soon as it loads, over the player activity that owns the row's
 * adapter. It then attaches a full-screen callback that starts the stream for the kept media when
 * the ad is dismissed. A failed load does nothing, so this path never starts a stream.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class AdmobInterstitialLoadCallback2 extends InterstitialAdLoadCallback {

    public final PlayerMoviesAdapter.PlayerMovieViewHolder holder;
    public final Media media;

    public AdmobInterstitialLoadCallback2(PlayerMoviesAdapter.PlayerMovieViewHolder holder, Media media) {

        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        PlayerMoviesAdapter adapter = holder.adapter;

        ad.show((EasyPlexMainPlayer) adapter.context);

        ad.setFullScreenContentCallback(new AdmobFullScreenCallback(this));

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
