/*
 * Rewarded-ad callback for the media-detail flow. It calls the start method for the media type on
 * the click handler, then asks the controller's rewarded ad to load the next ad.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.local.entity.Media;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/**
 * Zenvovel rewarded-ad listener that starts playback only once the ad is dismissed; all other
 * callbacks do nothing.
 */
public final class RewardedDismissListener implements RewardedAd.Listener {

  public final MediaPlaybackController.MediaClickHandler holder;
  public final String type;
  public final Media media;

  public RewardedDismissListener(Media media,String type, MediaPlaybackController.MediaClickHandler mediaClickHandler) {
    this.holder = mediaClickHandler;
    this.type = type;
    this.media = media;
  }

  @Override
  public void onRewardedLoaded(@NonNull RewardedAd ad) {

  }

  @Override
  public void onRewardedShown(@NonNull RewardedAd ad) {

  }

  @Override
  public void onRewardedImpression(@NonNull RewardedAd ad) {

  }

  @Override
  public void onRewardedClicked(@NonNull RewardedAd ad) {

  }

  @Override
  public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {

  }

  @Override
  public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {

  }

  @Override
  public void onRewardedDismissed(@NonNull RewardedAd ad) {
    // type must be one of the four strings. Any other value throws IllegalStateException and skips
    // the reload below. A null type throws NullPointerException, because a switch on a String
    // calls hashCode.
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
    // The reload runs only after a successful dispatch, and it keeps an ad ready for the next
    // click.
    holder.outer.zenvovelRewardedAd.loadAd();
  }

  @Override
  public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {


  }
}
