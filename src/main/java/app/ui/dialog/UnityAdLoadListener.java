/*
 * Load listener for a movie item in the player. Once the interstitial loads, it is shown at once
 * on the player activity under the ID from settings. An inline show listener starts the stream
 * through the view holder when the show completes.
 */
package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Listener that shows Unity Ads after the ad loads and starts playback stream.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder owner;
    public final Media source;

    public UnityAdLoadListener(PlayerMoviesAdapter.PlayerMovieViewHolder owner, Media source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // The adapter's context must be the player activity, or this cast throws
        // ClassCastException.
        UnityAds.show(
                (EasyPlexMainPlayer) this.owner.adapter.context,
                this.owner.adapter.settingsManager.getSettings().getUnityInterstitialId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }

                    @Override
                    public void onUnityAdsShowStart(String placementId) { }

                    @Override
                    public void onUnityAdsShowClick(String placementId) { }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Runs for every completion state, skipped or completed alike. Show
                        // failures are ignored, so a failed show never starts the stream.
                        PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(owner, source);
                    }
                });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }
}
