/*
 * Once a Unity interstitial loads for an episode, shows it with the interstitial id from the
 * episode adapter's ad settings. A completed show passes the stored episode, position and context
 * to the holder's handleEpisodeClick. The context field is also the activity for the show call, so
 * it must be an EasyPlexMainPlayer.
 */
package app.ui.dialog;

import android.content.Context;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import com.norviro.norviro.data.model.episode.Episode;
import app.ui.dialog.EpisodeAdapter.EpisodeViewHolder;

public final class UnityShowLoadListener implements IUnityAdsLoadListener {



    public final EpisodeViewHolder holder;

    public final Context context;

    public final Episode items;

    public final int position;

    public UnityShowLoadListener(int position, Context context, EpisodeViewHolder holder, Episode items) {
        this.holder = holder;
        this.context = context;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((EasyPlexMainPlayer) context, holder.adapter.adConfigProvider.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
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
                // Every completion state, including a skip, leads here; the qualified this reaches
                // the outer listener's fields from inside the anonymous show listener.
                UnityShowLoadListener.this.holder.handleEpisodeClick(UnityShowLoadListener.this.items,
                        UnityShowLoadListener.this.position,
                        UnityShowLoadListener.this.context);
            }
        });

    }

    /**
     * A failed load runs nothing, so the episode is not opened through this listener.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
