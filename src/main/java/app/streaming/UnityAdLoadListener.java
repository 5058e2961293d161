/*
 * Shows a Unity interstitial as soon as it has loaded, and saves the viewing History through the
 * PlayerHost once the ad finishes showing. Load failures and show failures do nothing, so in those
 * cases this listener never saves the history.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final PlayerHost host;
    public final History history;

    public UnityAdLoadListener(PlayerHost host, History history) {
        this.host = host;
        this.history = history;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        StreamingHost streamingHost = this.host.host;
        // The show uses the interstitial id from settings; the context must be a BaseActivity for
        // the cast to succeed.
        UnityAds.show((BaseActivity) streamingHost.context, streamingHost.appComponent.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdLoadListener unityAdLoadListener = UnityAdLoadListener.this;
                PlayerHost playerHost = unityAdLoadListener.host;
                History history = unityAdLoadListener.history;
                int lastIndex = PlayerHost.lastIndex;
                playerHost.saveHistory(history);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
