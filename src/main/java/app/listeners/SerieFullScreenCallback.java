/*
 * Full-screen callback for a Google rewarded ad on the series details screen; it clears the
 * activity's stored ad once that ad is dismissed or fails to show.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class SerieFullScreenCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieFullScreenCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The field is cleared before loadRewardedAd, so the next load can fill it again and a
        // dismissed ad is not reused.
        this.activity.googleRewardedAd = null;
        this.activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // After a show failure the field is cleared, but no new load is started.
        this.activity.googleRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
