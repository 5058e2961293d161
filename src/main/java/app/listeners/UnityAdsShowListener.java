/*
 * Reacts to a Unity Ads show on the series details screen. Only completion does anything, fetching
 * stream links for the history entry and media stored at construction; failure, start and click
 * events are ignored.
 */
package app.listeners;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public UnityAdsShowListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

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
        // The completion state is not checked, so a skipped ad fetches links just as a fully
        // watched one does.
        activity.fetchStreamLinks(history, media);

    }
}
