/*
 * Native ad callback that swaps the ad shown on the home screen. On each load it destroys the
 * previously held ad through the fragment's loader, stores the new ad in fragment.maxAd, and
 * replaces the container's views with the new ad view. Load failures and clicks are ignored, so
 * any earlier ad stays on screen.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class HomeNativeAdListener extends MaxNativeAdListener {

    public final HomeFragment fragment;

    public HomeNativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, @NonNull final MaxAd maxAd) {
        MaxAd previousAd = fragment.maxAd;
        if (previousAd != null) {
            fragment.nativeAdLoader.destroy(previousAd); // Clean up the previous ad.
        }
        // maxAd must be updated on every load so that the next load destroys this ad. The first
        // load finds null and skips the destroy step.
        fragment.maxAd = maxAd;
        fragment.binding.nativeAdContainer.removeAllViews();
        fragment.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(@NonNull final MaxAd maxAd) {
    }
}
