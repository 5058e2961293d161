/*
 * Interstitial listener that shows the ad as soon as it loads. When the user dismisses it, the
 * listener tells the player host the ad is over for the stored history entry. Errors and all other
 * events are ignored, so a load error does not lead to onAdFinished from this class.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.norviro.norviro.data.local.entity.History;

public final class FacebookAdListener implements InterstitialAdListener {
  public final History history;
  public final InterstitialAd ad;
  public final PlayerHost parent;
  public FacebookAdListener(PlayerHost parent,InterstitialAd ad,History history) {
    this.parent=parent;
    this.ad=ad;
    this.history=history;
  }
  @Override public void onAdClicked(Ad ad2) {
  }

  @Override public void onAdLoaded(Ad ad2) {
    this.ad.show();
  }

  @Override public void onError(Ad ad2, AdError adError) {
  }

  @Override public void onInterstitialDismissed(Ad ad2) {
    parent.onAdFinished(history);
  }

  @Override
  public void onInterstitialDisplayed(Ad ad2) {
  }

  @Override public void onLoggingImpression( Ad ad2) {
  }
}
