/*
 * Reacts to the lifecycle of an AdMob full-screen ad owned by the details controller. When the ad
 * is dismissed, it clears the controller's stored ad and asks for a new one to load. When the ad
 * fails to show, it only clears the stored ad.
 */
package adlisteners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final DetailsController.CommentAdapter holder;

    public AdMobFullScreenCallback(DetailsController.CommentAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.controller.admobAd = null;

        holder.controller.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        holder.controller.admobAd = null;
    }

    /**
     * Nothing changes when the ad appears; state is updated only on dismissal or failure.
     */
    @Override
    public void onAdShowedFullScreenContent() {

    }
}
