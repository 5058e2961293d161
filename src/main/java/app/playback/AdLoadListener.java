/*
 * Waits for a Unity ad to load, then shows it with the reward placement id from the adapter's
 * settings. When the ad reports completion, it passes the stored media to one of the view holder's
 * play methods, chosen by the action string. The three fields are set at construction and read
 * only from the show callback, so the same media and action are used however late the ad
 * completes. Load failures, show failures, clicks and starts do nothing, so in this class playback
 * starts only from the completion callback.
 */
package app.playback;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Shows the loaded Unity ad; when it completes, plays the media according to its type. */
public final class AdLoadListener implements IUnityAdsLoadListener {

    /**
     * View holder whose adapter supplies the activity and settings for the ad, and whose play
     * methods start playback.
     */
    public final MediaAdapter2.MediaViewHolder presenter;
    /**
     * Selects the play method: movie, serie, anime or streaming. Any other value throws when the
     * ad completes, not at construction.
     */
    public final String action;
    public final Media media;

    public AdLoadListener(Media media, String action, MediaAdapter2.MediaViewHolder presenter) {
        this.presenter = presenter;
        this.action = action;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {

        MediaAdapter2 adapter = presenter.adapter;
        // The adapter context is cast to BaseActivity, so this listener only works for an adapter
        // whose context is that activity; otherwise a ClassCastException is thrown here.
        UnityAds.show((BaseActivity) adapter.context, adapter.settings.getSettings().getUnityRewardPlacementId(),
                new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                Media c1;
                MediaAdapter2.MediaViewHolder presenter;

                String action = AdLoadListener.this.action;
                switch (action) {
                    case "movie":
                        presenter = AdLoadListener.this.presenter;
                        c1 = AdLoadListener.this.media;
                        presenter.playMedia(c1);
                        break;
                    case "serie":
                        presenter = AdLoadListener.this.presenter;
                        c1 = AdLoadListener.this.media;
                        presenter.playSerie(c1);
                        break;
                    case "anime":
                        presenter = AdLoadListener.this.presenter;
                        c1 = AdLoadListener.this.media;
                        presenter.playAnime(c1);
                        break;
                    case "streaming":
                        presenter = AdLoadListener.this.presenter;
                        c1 = AdLoadListener.this.media;
                        presenter.playStreaming(c1);
                        break;
                    default:
                        // Reached only for an action outside the four cases. The exception is
                        // thrown from inside the ad callback, after the ad has already been shown.
                        throw new IllegalStateException("Unexpected value: " + action);
                }

            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }

}
