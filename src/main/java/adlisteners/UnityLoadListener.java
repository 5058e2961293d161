/*
 * Shows a Unity Ads interstitial once it loads and starts episode playback when the show
 * completes. The controller's context must be an AnimeDetailsActivity, because it is cast for the
 * show call. Failed loads and failed shows are ignored, so in those cases playback never starts.
 */
package adlisteners;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import com.norviro.norviro.data.model.episode.Episode;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final DetailsController.CommentAdapter holder;
    public final boolean isDirect;
    public final Episode item;
    public final int index;

    public UnityLoadListener(DetailsController.CommentAdapter holder, boolean isDirect, Episode item, int index) {
        this.holder = holder;
        this.isDirect = isDirect;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(final String s) {
        final AnimeDetailsActivity activity = (AnimeDetailsActivity) holder.controller.context;
        // The ad unit id is read from settings at show time; the id that the load reported in s is
        // not used.
        UnityAds.show(activity, holder.controller.appComponent.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // This runs for any completion state, whether the ad was skipped or watched. True
                // plays the stored index through the holder, and false uses the path that plays
                // without downloading.
                if (isDirect) {
                    holder.playEpisodeAt(item, index);
                } else {
                    DetailsController.playEpisodeDirectNoDownload(holder.controller, item);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
