/*
 * Audience Network interstitial listener tied to one episode row. It shows the ad it was built
 * with as soon as that ad loads. When the viewer dismisses the ad, it calls the row holder's
 * onAdDismissed with the captured episode, position and context. Errors, clicks and impressions
 * are ignored, so a failed ad never reaches onAdDismissed.
 */
package app.ui.dialog;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.norviro.norviro.data.model.episode.Episode;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final InterstitialAd interstitialAd;
    public final Episode mediaSource;
    public final int position;
    public final Context context;


    public FacebookInterstitialListener3(EpisodeAdapter.EpisodeViewHolder listener, InterstitialAd interstitialAd, Episode mediaSource, int position, Context context) {
        this.listener = listener;
        this.interstitialAd = interstitialAd;
        this.mediaSource = mediaSource;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onAdDismissed(mediaSource, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the instance given to the constructor, so this listener must be attached to that
        // same instance's load.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
