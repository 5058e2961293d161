/*
 * Shows a Unity Ads interstitial once a placement finishes loading, then hands the stored media to
 * the movie details activity when the show completes. openAfterAd selects playMedia when true and
 * openMedia when false. A load failure and show failure, start or click all have empty bodies. The
 * media is opened only from onUnityAdsShowComplete.
 */
package com.norviro.norviro.ui.moviedetails;

import com.norviro.norviro.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity ADS loader callback
 */
public final class MovieUnityAdLoader implements IUnityAdsLoadListener {

   public final MovieDetailsActivity activity;
   public final boolean openAfterAd;
   public final Media media;

   public MovieUnityAdLoader(MovieDetailsActivity activity, boolean openAfterAd, Media media) {
      this.activity = activity;
      this.openAfterAd = openAfterAd;
      this.media = media;
   }

   @Override
   public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {

   }

   @Override
   public void onUnityAdsAdLoaded(String placementId) {
      // The placement shown is read from the activity's settings at this point, not taken from the
      // placementId that just loaded.
      UnityAds.show(activity, activity.settingsManager.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener() {
         @Override
         public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {

         }

         @Override
         public void onUnityAdsShowStart(String placementId) {

         }

         @Override
         public void onUnityAdsShowClick(String placementId) {

         }

         @Override
         public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            // This runs for every completion state, so a skipped ad opens the media just as a
            // fully watched one does.
            if (openAfterAd) activity.playMedia(media);
            else activity.openMedia(media);
         }
      });
   }
}
