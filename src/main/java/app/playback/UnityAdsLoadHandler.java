/*
 * Shows a Unity rewarded ad once it has loaded and grants the reward when the show completes. On
 * load it reaches the EpisodesAdapter through the holder and shows the rewarded placement from
 * settings on the adapter's activity. Its show listener calls rewardEpisode or rewardMovie
 * depending on the type string. Load and show failures do nothing, so no reward follows them.
 */
package app.playback;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadHandler implements IUnityAdsLoadListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int episodeIndex;


    public UnityAdsLoadHandler(EpisodesAdapter.EpisodeViewHolder holder,
                               String type,
                               LatestEpisodes episode,
                               int episodeIndex) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        EpisodesAdapter manager = holder.manager;
        // Shows the placement id read from settings now, not the id passed to this callback;
        // manager.activity must be a BaseActivity or the cast throws.
        UnityAds.show((BaseActivity) manager.activity, manager.appConfig.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public final void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Any completion state, SKIPPED as well as COMPLETED, leads to a reward; only the
                // exact type serie takes the episode path.
                if (type.equals("serie")) {
                    holder.rewardEpisode(episode, episodeIndex);
                } else {
                    holder.rewardMovie(episode);
                }
            }
        });
    }
}
