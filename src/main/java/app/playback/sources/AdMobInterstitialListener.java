package app.playback.sources;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.playerconfig.PlayerConfig;

/**
 * The AdMob interstitial in front of the player's next stream: shows the ad once loaded, and plays
 * the chosen source once it is dismissed. A failed load plays nothing.
 */
public final class AdMobInterstitialListener extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse streamSources;
    public final int sourceIndex;

    public AdMobInterstitialListener(EasyPlexMainPlayer player, CommentsResponse streamSources, int sourceIndex) {
        this.player = player;
        this.streamSources = streamSources;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            /** Media type "1" plays an episode, any other a movie. */
            @Override
            public void onAdDismissedFullScreenContent() {
                if (((PlayerConfig) player.getMediaStateProvider()).getMediaType().equals("1")) {
                    player.playEpisode(streamSources, sourceIndex);
                } else {
                    player.playMovie(streamSources, sourceIndex);
                }
            }
        });
    }
}
