package app.playback;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the loaded Unity ad and continues with the episode once the ad completes.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    // At the class level
    public final EpisodeAdapter.EpisodeViewHolder holder; // Reference to the holder
    public final LatestEpisodes episode; // Reference to the episode
    public final int position; // Reference to the position

    // Constructor to initialize the references
    public UnityAdLoadListener(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;   // Save reference to holder
        this.episode = episode; // Save reference to episode
        this.position = position; // Save reference to position
    }

    @Override
    public final void onUnityAdsAdLoaded(String p) {
        // The ad is shown with the placement id from the app config, not the one passed in p.
        UnityAds.show((BaseActivity) holder.outer.context, holder.outer.appConfig.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(String p) { }

            @Override
            public final void onUnityAdsShowFailure(String p, UnityAds.UnityAdsShowError e, String msg) { }

            @Override
            public final void onUnityAdsShowClick(String placement) { }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The episode continues only when the ad completes; if showing fails, nothing
                // happens.
                holder.fetchWatchHistory(episode, position);
            }
        });
    }

    /**
     * If the ad fails to load, nothing happens, so the episode does not continue from here.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String p, UnityAds.UnityAdsLoadError e, String msg) {

    }

}
