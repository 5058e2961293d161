/*
 * Unity Ads load listener that plays one Media through a PlaybackController after an ad. On load
 * it shows the ad with the interstitial placement id from the controller's prefs. When the show
 * completes it calls PlaybackController.playMedia with the stored controller and media. A failed
 * load or show leaves playback unstarted.
 */
package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardLoadListener implements IUnityAdsLoadListener {
    public final PlaybackController owner;
    public final Media media;

    public UnityRewardLoadListener(PlaybackController playbackController, Media media) {
        this.owner = playbackController;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((EasyPlexMainPlayer) this.owner.context, this.owner.prefs.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for any completion state, so a skipped ad still starts playback.
                PlaybackController.playMedia(UnityRewardLoadListener.this.owner, UnityRewardLoadListener.this.media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
