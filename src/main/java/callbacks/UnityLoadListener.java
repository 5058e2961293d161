package callbacks;

import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Told when the rewarded placement of a movie's details screen has loaded; the screen shows it
 * later, when the user asks to watch an ad, so a load needs no action here.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
