/*
 * Shows a Facebook interstitial as soon as it loads, and when the user closes it, continues to the
 * content the ad was placed before. The type string chooses which MediaClickHandler loader
 * receives the media. onError is empty, so if the ad fails, this listener never triggers the
 * content load.
 */
package app.playback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.Media;

public final class InterstitialAdDismissListener implements InterstitialAdListener {
    public final MediaPlaybackController.MediaClickHandler owner;
    public final InterstitialAd ad;
    public final String type;
    public final Media media;

    public InterstitialAdDismissListener(MediaPlaybackController.MediaClickHandler owner, InterstitialAd ad, String type, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The stored ad is shown rather than the callback argument, so the listener shows only the
        // interstitial it was built for.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {}

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        String mode = this.type;
        final Media media = this.media;
        final MediaPlaybackController.MediaClickHandler holder = this.owner;
        // The valid values are "movie", "serie", "anime" and "streaming". A null type would throw
        // NullPointerException at the switch.
        switch (mode) {
            case "movie":
                holder.loadMovie(media);
                return;
            case "serie":
                holder.loadSerie(media);
                return;
            case "anime":
                holder.loadAnime(media);
                return;
            case "streaming":
                holder.loadStreaming(media);
                return;
            default:
                // Any other type throws IllegalStateException, and this happens only after the ad
                // has been dismissed.
                throw new IllegalStateException("Unexpected value: " + mode);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
