/*
 * Load callback for an interstitial requested for a PlayerMoviesAdapter2 item. On load it shows
 * the ad over the player and attaches AdMobFullScreenCallback2, which plays the stored media once
 * the ad is dismissed.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerMoviesAdapter2 owner;
    public final Media media;

    public AdMobLoadCallback(PlayerMoviesAdapter2 owner, Media media) {
        super();
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // A failed load only dereferences owner, so no ad is shown and playback does not start
        // from this callback.
        owner.getClass();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        owner.getClass();

        // owner.context must be EasyPlexMainPlayer, or this cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) owner.context);
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback2(this));
    }
}
