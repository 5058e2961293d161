/*
 * Unity Ads load listener. Once a placement has loaded, it shows the interstitial and continues
 * with the episode when the ad completes. The rewarded flag decides whether completion plays the
 * episode at index through the list item actions or passes it to MediaListFragment.onAdCompleted.
 * Failures to load or show are ignored, so neither path runs in those cases.
 */
package app.listeners;

import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.norviro.norviro.data.model.episode.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final MediaListFragment.ListItemActions owner;
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public UnityAdLoadListener(MediaListFragment.ListItemActions listItemActions, boolean rewarded, Episode episode, int index) {
        super();
        owner = listItemActions;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The fragment's context is cast to SerieDetailsActivity for UnityAds.show, so the
        // fragment must be hosted in that activity.
        MediaListFragment myself = owner.fragment;
        IUnityAdsShowListener iUnityAdsShowListener = new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for every completion state, skipped or completed alike, so the reward path
                // does not depend on the state.
                if (rewarded) {
                    MediaListFragment.ListItemActions callback = owner;
                    Episode episode = UnityAdLoadListener.this.episode;
                    int index = UnityAdLoadListener.this.index;
                    int i = MediaListFragment.ListItemActions.DEFAULT_FLAGS;
                    callback.playEpisode(episode, index);
                } else {
                    MediaListFragment.onAdCompleted(owner.fragment, episode);
                }
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        };
        // In order to immediately show the ad that is already loaded for the given placementId,
        // call Show rather than Load.
        IUnityAdsShowListener iUnityAdsShowListener2 = iUnityAdsShowListener;
        // The placement shown comes from the saved settings, not from the placementId passed to
        // this callback.
        UnityAds.show((SerieDetailsActivity) myself.context, myself.settingsManager.getSettings().getUnityInterstitialId(), iUnityAdsShowListener2);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
