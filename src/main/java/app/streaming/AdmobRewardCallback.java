/*
 * Reacts to a rewarded ad's full-screen lifecycle for the player host. On dismissal it drops the
 * host's used rewardedAd and loads a fresh one with the configured unit id, so another ad can be
 * ready. A failed show only clears the reference.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

  public final class AdmobRewardCallback extends FullScreenContentCallback {
    public final PlayerHost parent;

    public AdmobRewardCallback(  PlayerHost a) {
      this.parent=a;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
      PlayerHost streamDialogHost= parent;
      StreamingHost streamingHost=streamDialogHost.host;

      // Cleared before the reload so the host never keeps an ad that has already been shown;
      // AdLoadCallback receives the new ad.
      streamingHost.rewardedAd = null;
      AdRequest build = new AdRequest.Builder().build();
      String admob_reward_unit_id2 =  streamDialogHost.host.appComponent.getSettings().getAdmobRewardedUnitId();
      AdLoadCallback rewardedAdLoadCallback2 = new AdLoadCallback(streamDialogHost);

      RewardedAd.load(streamingHost.context, admob_reward_unit_id2, build,rewardedAdLoadCallback2 );
    }

    @Override
    public void onAdFailedToShowFullScreenContent( AdError adError) {

      super.onAdFailedToShowFullScreenContent(adError);
      PlayerHost streamDialogHost=parent;
      streamDialogHost.host.rewardedAd=  null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
  };
