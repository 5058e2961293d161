/*
 * Handles the button that starts a rewarded ad on the details screen. It reads the rewarded
 * network name from the settings, compares it with string resources in a fixed order, and uses the
 * matching network's SDK to show or load an ad. Each network gets a callback object holding the
 * activity, the showAfterReward flag and the media. If no name matches, no ad is shown.
 */
package app.ui.details;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.ui2.AppUtils;

// On click, shows a rewarded ad from the configured network and closes the dialog
public final class RewardAdClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final boolean showAfterReward;
    public final Dialog dialog;

    public RewardAdClickListener(MovieDetailsActivity activity, Media media, boolean showAfterReward, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.showAfterReward = showAfterReward;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each comparison calls equals on the resource string, so a null setting matches no branch
        // instead of throwing.
        String rewardNetwork = activity.settingsManager.getSettings().getRewardedNetwork();

        if (activity.getString(R.string.applovin).equals(rewardNetwork)) {
            // When the ad is not ready, nothing is shown, but the listener below is still set.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }

            // Set internal listener
            activity.maxRewardedAd.setListener(new EpisodeDialogHolder(activity, showAfterReward, media));

        } else if (activity.getString(R.string.vungle).equals(rewardNetwork)) {
            // Vungle only loads here; the callback object receives the flag and media for the
            // later steps.
            Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardPlacementId(), new com.norviro.norviro.ui.moviedetails.MovieAdCallback(activity, showAfterReward, media));
        } else if (activity.getString(R.string.ironsource).equals(rewardNetwork)) {
            // Show the ironSource rewarded video when user will click the button
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new DownloadPlayerHost(activity, showAfterReward, media));
        } else if (activity.getString(R.string.unityads).equals(rewardNetwork)) {
            UnityAds.load(activity.settingsManager.getSettings().getUnityRewardPlacementId(), new com.norviro.norviro.ui.moviedetails.MovieUnityAdLoader(activity, showAfterReward, media));
        } else if (activity.getString(R.string.admob).equals(rewardNetwork)) {
            // A null rewardedAd means no AdMob ad is stored yet, so a message is shown instead of
            // an ad.
            if (activity.rewardedAd == null) {
                AppUtils.showMessage(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(activity));
                // Once the reward is earned, RewardEarnedListener chooses between playing and the
                // download list.
                activity.rewardedAd.show(activity, new RewardEarnedListener(activity, showAfterReward, media));
            }
        } else if (activity.getString(R.string.appodeal).equals(rewardNetwork)) {
            // 128: rewarded video ad type
            Appodeal.show(activity, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(activity, showAfterReward, media));
        } else if (activity.getString(R.string.facebook).equals(rewardNetwork)) {
            // This branch builds an interstitial with the interstitial id from settings, not a
            // rewarded ad, and loads it with a listener that carries the same flag and media.
            InterstitialAd interstitialAd = new InterstitialAd(activity,
                    activity.settingsManager.getSettings().getFacebookInterstitialId());
            MediaListFragment listener = new MediaListFragment(activity, interstitialAd, showAfterReward, media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

        } else if (activity.getString(R.string.zenvovel).equals(rewardNetwork)) {
            activity.zenvovelRewardedAd.showAd();
            activity.zenvovelRewardedAd.setListener(new DownloadChoiceCallback(activity, showAfterReward, media));
        }

        // Runs after every branch, including when the ad was not ready or no network matched.
        dialog.dismiss();
    }
}
