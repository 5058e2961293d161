/*
 * Shows a Unity interstitial once it has loaded, then loads the episode it was placed before. Load
 * and show failures are ignored, so the episode loads only through the show-complete callback. The
 * adapter's context is cast to BaseActivity, so it must be one.
 */
package app.playback;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener2 implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;

    public UnityAdLoadListener2(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeAdapter host = this.owner.host;
        // The placement shown comes from the settings' interstitial id, not from the placementId
        // passed to this callback.
        UnityAds.show((BaseActivity) host.context, host.appConfig.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

            @Override
            public final void onUnityAdsShowStart(String placementId) {}

            @Override
            public final void onUnityAdsShowClick(String placementId) {}

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                UnityAdLoadListener2 outer = UnityAdLoadListener2.this;
                EpisodeAdapter.EpisodeViewHolder holder = outer.owner;
                LatestEpisodes episode = outer.episode;
                holder.loadEpisode(episode);
            }
        });
    }
}
