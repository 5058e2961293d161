package app.ui.dialog;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.model.episode.Episode;

/**
 * Meta interstitial shown before an episode of the player's episode list. The episode opens only
 * when the ad is dismissed.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final InterstitialAd facebookAd;
    public final Episode episode;
    public final int index;
    public final Context context;

    public FacebookRewardListener(EpisodeAdapter.EpisodeViewHolder owner, InterstitialAd facebookAd, Episode episode, int index, Context context) {
        this.owner = owner;
        this.facebookAd = facebookAd;
        this.episode = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shown as soon as it loads.
        facebookAd.show();
    }

    /**
     * Errors are ignored, so a failed ad opens no episode from this listener.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.handleEpisodeClick(episode, index, context);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
