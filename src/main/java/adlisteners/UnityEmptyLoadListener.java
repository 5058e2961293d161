/*
 * Discards both Unity Ads load results. It suits callers that need a load listener but take no
 * action on success or failure.
 */
package adlisteners;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityEmptyLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(String s) {

    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
