/*
 * Click listener for the rewarded-ad prompt on the streaming details screen. It reads the rewarded
 * network name from settings, shows that network's ad, and registers a listener built from the
 * activity and the media. Names are compared exactly, so an unknown or null name shows no ad. The
 * ad objects and settings it uses belong to the activity and are shared with it.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog, Media media, StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
        this.media = media;
        this.dialog = dialog;
    }

    // Shows a rewarded ad from the configured network; the dialog closes in every case.
    @Override
    public final void onClick(View view) {
        final StreamingetailsActivity streamingetailsActivity = this.activity;
        final Media media = this.media;
        // Read from settings on every click, so a changed network setting applies from the next
        // tap.
        String network = streamingetailsActivity.settingsManager.getSettings().getRewardedNetwork();
        if (streamingetailsActivity.getString(R.string.applovin).equals(network)) {
            // If the AppLovin ad is not ready, nothing is shown; in this branch the listener is
            // set after showAd() is called.
            if (streamingetailsActivity.maxRewardedAd.isReady()) {
                streamingetailsActivity.maxRewardedAd.showAd();
            }
            streamingetailsActivity.maxRewardedAd.setListener(new StreamingetailsActivity$7(streamingetailsActivity, media));
        } else if ("Vungle".equals(network)) {
            // Load and play run back to back with the same placement id taken from settings.
            Vungle.loadAd(streamingetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId(), new StreamingetailsActivity$9());
            Vungle.playAd(streamingetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new StreamingetailsActivity$10(streamingetailsActivity, media));
        } else if ("Ironsource".equals(network)) {
            IronSource.showRewardedVideo(streamingetailsActivity.settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new StreamingetailsActivity$8(streamingetailsActivity, media));
        } else if ("UnityAds".equals(network)) {
            UnityAds.show(streamingetailsActivity, streamingetailsActivity.settingsManager.getSettings().getUnityRewardPlacementId(), new StreamingetailsActivity$14(streamingetailsActivity, media));
        } else if ("Admob".equals(network)) {
            // When the activity holds no rewardedAd, a short toast is shown instead of an ad;
            // otherwise a type-0 RewardEarnedListener plays the media once the reward is earned.
            if (streamingetailsActivity.rewardedAd == null) {
                Toast.makeText(streamingetailsActivity, "The rewarded ad wasn't ready yet", 0).show();
            } else {
                streamingetailsActivity.rewardedAd.setFullScreenContentCallback(new StreamingetailsActivity$12(streamingetailsActivity));
                streamingetailsActivity.rewardedAd.show(streamingetailsActivity, new RewardEarnedListener(streamingetailsActivity, media, 0));
            }
        } else if ("Facebook".equals(network)) {
            // Creates a new interstitial with the configured id and only starts loading it here;
            // the listener receives both the ad and the media.
            final InterstitialAd interstitialAd = new InterstitialAd(streamingetailsActivity, streamingetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new StreamingetailsActivity$11(streamingetailsActivity, interstitialAd, media)).build());
        } else if ("Appodeal".equals(network)) {
            Appodeal.show(streamingetailsActivity, 128);
            Appodeal.setRewardedVideoCallbacks(new StreamingetailsActivity$13(streamingetailsActivity, media));
        }
        this.dialog.dismiss();
    }
}
