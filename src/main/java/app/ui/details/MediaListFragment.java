package app.ui.details;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's Facebook interstitial listener: the ad is shown as soon as it loads, and when
 * it is dismissed the movie plays (autoPlay) or its downloads are offered.
 */
public final class MediaListFragment implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final boolean autoPlay;
    public final Media media;

    public MediaListFragment(MovieDetailsActivity activity, InterstitialAd interstitialAd, boolean autoPlay, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.autoPlay = autoPlay;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (autoPlay) {
            activity.playMovie(media);
        } else {
            activity.showDownloadsList(media);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
