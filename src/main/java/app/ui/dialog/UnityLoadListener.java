/*
 * Once a Unity interstitial loads for a live TV item, shows it on the adapter's context, which
 * must be an EasyPlexMainPlayer. The show uses the interstitial id from the adapter's settings.
 * The media plays once the show completes. Load and show failures have empty handlers, so nothing
 * plays in those cases.
 */
package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {


    public final LiveTvAdapter owner;

    public final Media media;

    public UnityLoadListener(LiveTvAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((EasyPlexMainPlayer) owner.context, owner.settings.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String p, UnityAds.UnityAdsShowError unityAdsShowError, String s) {

            }

            @Override
            public void onUnityAdsShowStart(String p) {

            }

            @Override
            public void onUnityAdsShowClick(String p) {

            }

            @Override
            public void onUnityAdsShowComplete(String p, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {


                // Runs for every completion state, so a skipped ad also starts playback.
                LiveTvAdapter.playMedia(owner, media);

            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
