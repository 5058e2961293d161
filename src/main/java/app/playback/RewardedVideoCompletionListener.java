/*
 * Rewarded-video callback that launches its episode when the video completes. It holds the episode
 * row's holder and the episode. Every other callback, including onUserRewarded, does nothing, so a
 * failed load or display leaves playback unstarted.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class RewardedVideoCompletionListener implements MaxRewardedAdListener {

  public final EpisodeAdapter.EpisodeViewHolder holder;
  public final LatestEpisodes episode;

  public RewardedVideoCompletionListener(EpisodeAdapter.EpisodeViewHolder episodeActionsHolder, LatestEpisodes latestEpisodes) {
    this.holder = episodeActionsHolder;
    this.episode = latestEpisodes;
  }

  @Override
  public void onAdLoaded(MaxAd ad) {

  }

  @Override
  public void onAdDisplayed(MaxAd ad) {

  }

  @Override
  public void onAdHidden(MaxAd ad) {

  }

  @Override
  public void onAdClicked(MaxAd ad) {

  }

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {

  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {

  }

  @Override
  public void onRewardedVideoStarted(MaxAd ad) {

  }

  @Override
  public void onRewardedVideoCompleted(MaxAd ad) {
    // Launch is tied to completion, and the reward callback below stays empty.
    holder.launchEpisode(episode);
  }

  @Override
  public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {

  }
}
