/*
 * Rewarded video callbacks in which only the finished event acts: when the video completes, the
 * player host is told the ad is done for the stored history entry. Closing, failing to load and
 * failing to show do not call onAdFinished from this class.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.local.entity.History;

public final class RewardedVideoListener implements RewardedVideoCallbacks {
  public final History history;

  public final PlayerHost parent;

  public RewardedVideoListener(  PlayerHost parent,  History history) {
    this.parent=parent;
    this.history = history;
  }

  @Override public void onRewardedVideoClicked() {
  }

  @Override public void onRewardedVideoClosed(boolean b2) {
  }

  @Override public void onRewardedVideoExpired() {
  }

  @Override public void onRewardedVideoFailedToLoad() {
  }

  /**
   * Both arguments are ignored; only completion matters here.
   */
  @Override public void onRewardedVideoFinished(double d2, String str) {
    parent.onAdFinished(history);
  }

  @Override public void onRewardedVideoLoaded(boolean isPrecache) {
  }

  @Override public void onRewardedVideoShowFailed() {
  }

  @Override public void onRewardedVideoShown() {
  }
}
