/*
 * Places each AppLovin MAX native ad that loads into the details screen's native ad container,
 * keeping only the latest ad. The activity's maxAd field holds the current ad, so the next load
 * can destroy it through the activity's nativeAdLoader. Load failures and clicks are ignored.
 */
package adlisteners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        // The previous native ad must be destroyed.
        final AnimeDetailsActivity animeDetailsActivity = this.activity;
        MaxAd previousAd = animeDetailsActivity.maxAd;
        if (previousAd != null) {
            animeDetailsActivity.nativeAdLoader.destroy(previousAd);
        }

        // Stored before the container changes, so the next load finds this ad to destroy.
        animeDetailsActivity.maxAd = ad;

        // Remove any existing views.
        animeDetailsActivity.binding.nativeAdContainer.removeAllViews();
        // Add ad view to view.
        animeDetailsActivity.binding.nativeAdContainer.addView(maxNativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(final MaxAd ad) {
    }
}
