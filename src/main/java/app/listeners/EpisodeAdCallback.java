/*
 * Tracks a full-screen ad on the episode details screen and clears the activity's interstitialAd
 * once the ad can no longer be shown. On dismissal it also continues playback. A failure to show
 * only clears the reference, so playback does not resume from here.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdCallback extends FullScreenContentCallback
{
    public final EpisodeDetailsActivity activity;

    public EpisodeAdCallback(final EpisodeDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
    {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        activity.interstitialAd = null;
        activity.continuePlayback();
    }
}
