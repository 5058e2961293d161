/*
 * Clears the controller's rewardedAd reference when the rewarded ad is dismissed or fails to show,
 * so a used ad object is not kept. Only dismissal resumes through resumeAfterAd. A failure to show
 * only clears the reference.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final MediaPlaybackController.MediaClickHandler owner;

    public RewardedAdCallback(MediaPlaybackController.MediaClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MediaPlaybackController.MediaClickHandler holder = this.owner;
        holder.controller.rewardedAd = null;
        holder.resumeAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.controller.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
