/*
 * Waits for a Unity Ads placement to load, then shows an interstitial on the adapter's
 * EasyPlexMainPlayer using the id from settings. The held Media plays through
 * PlayerMoviesAdapter2.playMedia once showing completes. Load failure and the other show events do
 * nothing, so playback starts only from onUnityAdsShowComplete.
 */
package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener2 implements IUnityAdsLoadListener {
    public final PlayerMoviesAdapter2 holder;
    public final Media media;

    public UnityLoadListener2(PlayerMoviesAdapter2 holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        PlayerMoviesAdapter2 adapter = this.holder;
        // The id shown is read again from settings rather than taken from placementId, so the two
        // match only while settings keep the id that was loaded.
        UnityAds.show((EasyPlexMainPlayer) adapter.context, adapter.settings.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String shownPlacementId) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState completionState) {
                // This runs for any completion state, so a skipped ad also starts playback.
                PlayerMoviesAdapter2.playMedia(holder, media);
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError showError, String message) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String shownPlacementId) {
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError loadError, String message) {
    }
}
