/*
 * Runs the watch-an-ad-to-unlock button. It reads the rewarded network name from settings and
 * starts an ad on that network, handing the activity and episode to a network-specific listener.
 * Names are matched exactly and case-sensitively, so an unknown name starts no ad. In every case
 * the unlock dialog is dismissed at the end, whether or not an ad was shown.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import com.norviro.norviro.ui.seriedetails.UnityAdsEpisodeLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LatestEpisodes episode;

    public final EpisodeDetailsActivity activity;

    public RewardedAdListener(EpisodeDetailsActivity activity, LatestEpisodes episode, Dialog dialog) {
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeDetailsActivity activity = this.activity;
        // equals is called on the constant, so a null network name falls through every branch
        // without throwing.
        String ad = activity.settingsManager.getSettings().getRewardedNetwork();
        LatestEpisodes episode = this.episode;
        if ("Vungle".equals(ad)) {

            Vungle.loadAd(this.activity.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleNoOpCallbackAlt());
            // The load is requested and playAd is called straight after with the same placement
            // id; VungleEpisodeAdListener receives the activity and episode.
            Vungle.playAd(this.activity.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleEpisodeAdListener(activity, episode));

        } else if ("Ironsource".equals(ad)) {
            // showRewardedVideo is called first, and the listener is registered only after it.
            IronSource.showRewardedVideo(this.activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new EpisodeRewardedAdListener(activity, episode));
        } else if ("UnityAds".equals(ad)) {
            // Unity only loads the placement here; UnityAdsEpisodeLoadListener is given the
            // activity and episode.
            UnityAds.load(this.activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsEpisodeLoadListener(activity, episode));
        } else if ("Admob".equals(ad)) {
            // AdMob needs activity.rewardedAd to be loaded already; when it is null a toast is
            // shown and the dialog is still dismissed below.
            if (activity.rewardedAd == null) {
                Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();

            } else {

                activity.rewardedAd.setFullScreenContentCallback(new EpisodeAdCallback(activity));
                activity.rewardedAd.show(activity, new com.amazon.aps.ads.b_2((EpisodeDetailsActivity) activity, episode));

            }

        } else if ("Facebook".equals(ad)) {

            // A new interstitial is built on each click from the configured id;
            // InterstitialDismissListener gets the ad object and the episode.
            InterstitialAd interstitialAd = new InterstitialAd(this.activity, this.activity.settingsManager.getSettings().getFacebookInterstitialId());
            InterstitialAdListener interstitialAdListener = new InterstitialDismissListener(activity, interstitialAd, episode);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener)
                    .build());

        } else if ("Appodeal".equals(ad)) {


            // show is called before the rewarded callbacks are set, and AdEventListener receives
            // the episode.
            Appodeal.show((EpisodeDetailsActivity) activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AdEventListener(activity, episode));
        }
        // Runs after every branch, including the AdMob not-ready case and unknown network names.
        dialog.dismiss();

    }
}
