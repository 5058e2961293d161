/*
 * Unity Ads load listener for one episode click. Once the ad loads, it is shown in the
 * EasyPlexMainPlayer using the interstitial placement id from the adapter's settings. When the
 * show-complete callback fires, the stored episode, position and context go to the holder's
 * handleEpisodeClick. Failures, starts and clicks do nothing.
 */
package app.ui.dialog;

import android.content.Context;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import com.norviro.norviro.data.model.episode.Episode;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final Context context;
    public final Episode streams;
    public final int position;

    public UnityAdsLoadListener2(int i, Context context, EpisodeAdapter.EpisodeViewHolder SeasonViewHolder, Episode episode) {
        this.parent = SeasonViewHolder;
        this.context = context;
        this.streams = episode;
        this.position = i;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement id is read from settings again rather than taken from the placementId
        // argument of the load.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.parent.outer.adConfigProvider.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {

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
                // The completion state is not checked, so both a skipped and a completed show lead
                // to the episode click.
                int type = EpisodeAdapter.EpisodeViewHolder.DEFAULT_TYPE;
                UnityAdsLoadListener2.this.parent.handleEpisodeClick(UnityAdsLoadListener2.this.streams, UnityAdsLoadListener2.this.position, UnityAdsLoadListener2.this.context);
            }

        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
