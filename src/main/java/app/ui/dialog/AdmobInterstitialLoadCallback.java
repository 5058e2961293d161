/*
 * Receives the result of an interstitial load started for a PlaybackController and a Media. On
 * success it shows the ad at once in the controller's context and attaches an
 * AdmobDismissCallback, which starts playback when the ad is dismissed. On failure nothing further
 * happens, so playback is not started from this path.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PlaybackController owner;
    public final Media media;

    public AdmobInterstitialLoadCallback(PlaybackController playbackController, Media media) {
        this.owner = playbackController;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitial) {
        PlaybackController playbackController = this.owner;
        playbackController.getClass();
        // The context is cast to EasyPlexMainPlayer, so it must be that activity or a
        // ClassCastException is thrown.
        interstitial.show((EasyPlexMainPlayer) playbackController.context);
        interstitial.setFullScreenContentCallback(new AdmobDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        PlaybackController playbackController = this.owner;
        playbackController.getClass();
    }
}
