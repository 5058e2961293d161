/*
 * Rewarded-video callback that launches one episode once the viewer earns the reward. It keeps the
 * episode row's holder and the episode it was built for. Every callback except the reward one is
 * empty, so a failed, closed or unavailable ad starts nothing.
 */
package app.playback;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {

  public final EpisodeAdapter.EpisodeViewHolder holder;
  public final LatestEpisodes episode;

  public LevelPlayRewardListener(EpisodeAdapter.EpisodeViewHolder episodeActionsHolder, LatestEpisodes latestEpisodes) {
    this.holder = episodeActionsHolder;
    this.episode = latestEpisodes;
  }

  @Override
  public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

  }

  @Override
  public void onAdClicked(Placement placement, AdInfo adInfo) {

  }

  @Override
  public void onAdOpened(AdInfo adInfo) {

  }

  @Override
  public void onAdClosed(AdInfo adInfo) {

  }

  @Override
  public void onAdAvailable(AdInfo adInfo) {

  }

  @Override
  public void onAdUnavailable() {

  }

  @Override
  public void onAdRewarded(Placement placement, AdInfo adInfo) {
    // Playback starts only on reward, not when the ad opens or closes.
    holder.launchEpisode(episode);
  }
}
