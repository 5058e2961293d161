package com.norviro.norviro.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.playerconfig.PlayerConfig;

import com.norviro.norviro.data.model.responses.CommentsResponse;

import playerbase.BasePlayerActivity;

/**
 * Plays the chosen episode after a Unity ad. When the ad finishes loading it is shown, and target
 * and index go to the player only once the show completes.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final int index;
    public final EasyPlexMainPlayer player;
    public final CommentsResponse target;

    public UnityAdLoadListener(EasyPlexMainPlayer easyPlexMainPlayer, CommentsResponse commentsResponse, int index) {
        this.player = easyPlexMainPlayer;
        this.target = commentsResponse;
        this.index = index;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        final BasePlayerActivity playerBase = this.player;
        // The placement id is read from settings when the load completes, not when this listener
        // is built.
        UnityAds.show(playerBase, playerBase.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
            }

            @Override
            public final void onUnityAdsShowStart(String str2) {
            }

            @Override
            public final void onUnityAdsShowClick(String str2) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // This runs for every completion state, so the episode plays whether the ad was
                // watched through or skipped.
                UnityAdLoadListener unityAdLoadListener = UnityAdLoadListener.this;
                // The player mode "1" selects which playback path follows the ad.
                if (((PlayerConfig) unityAdLoadListener.player.getPlayerConfig()).getPlayerMode().equals("1")) {
                    unityAdLoadListener.player.playEpisode(unityAdLoadListener.target, unityAdLoadListener.index);
                } else {
                    unityAdLoadListener.player.playEpisodeDirect(unityAdLoadListener.target, unityAdLoadListener.index);
                }
            }
        });
    }

    /**
     * A failed load does nothing here. The episode is reached only through a shown ad.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
