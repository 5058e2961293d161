/*
 * Starts the player for a history entry once a Unity ad finishes showing. Only the completion
 * callback acts: it calls the activity's startPlayer with the stored history and media whatever
 * the completion state, so a skipped ad still leads to playback. The start, click and failure
 * callbacks are empty, so a failed show does not start the player.
 */
package adlisteners;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final History history;
    public final Media media;
    public final AnimeDetailsActivity activity;

    public UnityAdShowListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
        activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
    }

    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        int i = AnimeDetailsActivity.DEFAULT_ZERO;
        activity.startPlayer(history, media);
    }

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {
    }

    @Override
    public final void onUnityAdsShowStart(String s) {
    }
}
