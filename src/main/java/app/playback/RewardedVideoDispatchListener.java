/*
 * Rewarded-video callback for the media-detail flow. Once the video completes, it calls the start
 * method matching type on the click handler. A new ad load is requested as soon as an ad is
 * displayed, not after it is dismissed.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norviro.norviro.data.local.entity.Media;

public final class RewardedVideoDispatchListener implements MaxRewardedAdListener {

  public final MediaPlaybackController.MediaClickHandler holder;
  public final String type;
  public final Media media;

  public RewardedVideoDispatchListener(Media media,String type, MediaPlaybackController.MediaClickHandler mediaClickHandler) {
    this.holder = mediaClickHandler;
    this.type = type;
    this.media = media;
  }

  @Override
  public void onAdLoaded(@NonNull MaxAd ad) {

  }

  @Override
  public void onAdDisplayed(@NonNull MaxAd ad) {
    // Loading the next ad while this one shows lets it be ready by the next click. This uses the
    // controller's single maxRewardedAd.
    holder.outer.maxRewardedAd.loadAd();
  }

  @Override
  public void onAdHidden(@NonNull MaxAd ad) {

  }

  @Override
  public void onAdClicked(@NonNull MaxAd ad) {

  }

  @Override
  public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

  }

  @Override
  public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

  }

  @Override
  public void onRewardedVideoStarted(@NonNull MaxAd ad) {


  }

  @Override
  public void onRewardedVideoCompleted(@NonNull MaxAd ad) {
    // Accepted types are streaming, anime, movie and serie. Anything else throws
    // IllegalStateException inside the callback, and a null type throws NullPointerException.
    switch (type) {
      case "streaming":
        holder.startStreaming(media);
        break;
      case "anime":
        holder.startAnime(media);
        break;
      case "movie":
        holder.startMovie(media);
        break;
      case "serie":
        holder.startSerie(media);
        break;
      default:
        throw new IllegalStateException("Unexpected value: " + type);
    }
  }

  @Override
  public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {

  }
}
