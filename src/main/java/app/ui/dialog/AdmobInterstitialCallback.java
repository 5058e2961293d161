/*
 * Receives the result of an AdMob interstitial load for a live TV item. A loaded ad is shown on
 * the adapter's context, which must be an EasyPlexMainPlayer, and is given an
 * AdMobFullScreenCallback built from this object. A load failure does nothing.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class AdmobInterstitialCallback extends InterstitialAdLoadCallback {

    public final LiveTvAdapter owner;
    public final Media media;


    public AdmobInterstitialCallback(LiveTvAdapter owner, Media media) {
        super();
        this.owner = owner;
        this.media = media;

    }


    @Override
    public void onAdLoaded(@NonNull InterstitialAd adAny) {

        InterstitialAd ad = (InterstitialAd) adAny;
        ad.show((EasyPlexMainPlayer) owner.context);
        ad.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

    }
}
