/*
 * Handles the watch-ad button of the unlock dialog built by MediaStreamObserver. It hides the
 * related panel, picks the ad network named in the settings, and starts that network's ad with a
 * network-specific listener given the media. It then dismisses the dialog. Network names are
 * compared with string resources in order, so the first match wins, and an unknown name only
 * closes the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.listeners.AdEventListener;
import app.ui2.AppUtils;
import app.playerconfig.PlayerConfig;

public final class WatchToUnlockClickListener implements View.OnClickListener {
    public final PlaybackController.MediaViewHolder streamHandler;
    public final Media media;
    public final Dialog dialog;

    public WatchToUnlockClickListener(PlaybackController.MediaViewHolder streamHandler, Media streamData, Dialog dialog) {
        this.streamHandler = streamHandler;
        this.media = streamData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaybackController controller = streamHandler.outer;
        ((EasyPlexMainPlayer) controller.listener).hideRelatedPanel();
        String adProvider = controller.prefs.getSettings().getAdNetwork();

        // AppLovin uses the interstitial already held by the controller instead of loading one
        // here.
        if (controller.context.getString(R.string.applovin).equals(adProvider)) {
            controller.interstitialAd.showAd();
            controller.interstitialAd.setListener(new MaxAdDismissListener(streamHandler, media));

        } else if (controller.context.getString(R.string.vungle).equals(adProvider)) {
            ((EasyPlexMainPlayer) controller.listener).hideRelatedPanel();
            ((PlayerConfig) ((EasyPlexMainPlayer) controller.context).getPlayerConfig()).setAdsEnabled(false);
            // Vungle, IronSource and the Unity branch first switch ads off in the player config,
            // then start their ad.
            Vungle.playAd(controller.prefs.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleAdListener5(streamHandler, media));


        } else if (controller.context.getString(R.string.ironsource).equals(adProvider)) {

            ((EasyPlexMainPlayer) controller.listener).hideRelatedPanel();
            ((PlayerConfig) ((EasyPlexMainPlayer) controller.context).getPlayerConfig()).setAdsEnabled(false);
            // This branch only loads; no show call is made here, and the listener set next
            // receives the load events for this media.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new AdEventListener(controller, media));


        } else if (controller.context.getString(R.string.unityads).equals(adProvider)) {

            ((EasyPlexMainPlayer) controller.listener).hideRelatedPanel();
            ((PlayerConfig) ((EasyPlexMainPlayer) controller.context).getPlayerConfig()).setAdsEnabled(false);


            String placementId = controller.prefs.getSettings().getUnityInterstitialId();
            // A missing placement id shows the not-ready message instead of loading, and the
            // dialog is still dismissed below.
            if (placementId == null) {
                AppUtils.showMessage(controller.context, controller.context.getString(R.string.rewards_ads_not_ready));

            } else {
                UnityAds.load(placementId, new UnityRewardLoadListener(controller, media));
            }


        } else if (controller.context.getString(R.string.admob).equals(adProvider)) {
            ((EasyPlexMainPlayer) controller.listener).hideRelatedPanel();

            AdRequest adRequest = new AdRequest.Builder().build();

            // Loads with a default request; AdmobInterstitialLoadCallback receives the result
            // along with the controller and media.
            InterstitialAd.load(controller.context,
                    controller.prefs.getSettings().getAdmobInterstitialId(),
                    adRequest, new AdmobInterstitialLoadCallback(controller, media));

        } else if (controller.context.getString(R.string.facebook).equals(adProvider)) {

            com.facebook.ads.InterstitialAd interstitialRewardedVideoAd = new com.facebook.ads.InterstitialAd(
                    controller.context,
                    controller.prefs.getSettings().getFacebookInterstitialId());

            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig interstitialAdLoadConfig = interstitialRewardedVideoAd
                    .buildLoadAdConfig()
                    .withAdListener(new FacebookResumeAdListener(controller, interstitialRewardedVideoAd, media))
                    .build();

            // The listener is given the ad instance along with the controller and media, and is
            // attached through the load config before loading starts.
            interstitialRewardedVideoAd.loadAd(interstitialAdLoadConfig);
        } else if (controller.context.getString(R.string.appodeal).equals(adProvider)) {

            // Appodeal only registers callbacks here; this branch makes no load or show call.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(controller, media));


        } else if (controller.context.getString(R.string.zenvovel).equals(adProvider)) {

            com.zenvovel.ads.interstitial.InterstitialAd zenvovelAds
                    = new com.zenvovel.ads.interstitial.InterstitialAd(controller.context,
                    controller.prefs.getSettings().getZenvovelInterstitialId());

            // The last network gets its own interstitial built with the configured id. It is
            // loaded, and then given a listener that also receives the ad instance.
            zenvovelAds.loadAd();
            zenvovelAds.setListener(new ZenvovelInterstitialListener2(streamHandler, media, zenvovelAds));
        }

        // Runs for every branch, including an unmatched network or a missing Unity placement id.
        dialog.dismiss();
    }
}
