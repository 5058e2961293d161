/*
 * Shows a rewarded or interstitial ad from whichever network the settings name, then dismisses the
 * dialog that offered it. The network string from getRewardedNetwork is compared against string
 * resources in a fixed order, and the first match wins; if nothing matches, no ad is shown. Each
 * branch hands the episode, index and rewarded flag to a network-specific listener that handles
 * what follows the ad. The controller holds the ad objects zenvovelAd, applovinAd and admobAd,
 * which this listener reuses or replaces.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;

final public class RewardedAdClickListener implements View.OnClickListener {
    public final DetailsController.CommentAdapter holder;
    public final Episode episode;
    public final int index;
    /**
     * Forwarded to every reward listener and not read anywhere else here.
     */
    public final boolean rewarded;
    public final Dialog dialog;

    public RewardedAdClickListener(DetailsController.CommentAdapter holder, Episode episode, int index, boolean rewarded, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppComponent appComponent = this.holder.controller.appComponent;
        // A null setting matches no branch, because each test calls equals on the resource string
        // and passes the setting as the argument.
        String rewardedAd = this.holder.controller.appComponent.getSettings().getRewardedNetwork();
        if(this.holder.controller.context.getString(R.string.zenvovel).equals(rewardedAd)) {

            this.holder.controller.zenvovelAd.showAd();
            this.holder.controller.zenvovelAd.setListener(new ZenvovelRewardListener(this.holder, this.rewarded, this.episode, this.index));

        } else if(this.holder.controller.context.getString(R.string.applovin).equals(rewardedAd)) {

            // A MaxRewardedAd is fetched on each click and stored in the controller, replacing any
            // earlier one. The context must be an AnimeDetailsActivity, or the cast throws
            // ClassCastException.
            this.holder.controller.applovinAd = MaxRewardedAd.getInstance(appComponent.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) this.holder.controller.context);
            this.holder.controller.applovinAd.loadAd();
            // showAd runs only if isReady already holds right after loadAd is requested.
            if (this.holder.controller.applovinAd.isReady()) {
                this.holder.controller.applovinAd.showAd();
            }
            this.holder.controller.applovinAd.setListener(new MaxRewardListener(this.holder, this.rewarded, this.episode, this.index));

        } else if(this.holder.controller.context.getString(R.string.vungle).equals(rewardedAd)) {

            AdConfig adConfig = new AdConfig();
            // Vungle.playAd gets the reward listener directly, along with a default AdConfig.
            Vungle.playAd(appComponent.getSettings().getVungleRewardPlacementId(), adConfig, new VungleRewardListener(this.holder, this.rewarded, this.episode, this.index));

        } else if(this.holder.controller.context.getString(R.string.ironsource).equals(rewardedAd)) {

            IronSource.showRewardedVideo(appComponent.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(this.holder, this.rewarded, this.episode, this.index));

        } else if(this.holder.controller.context.getString(R.string.unityads).equals(rewardedAd)) {

            // Only a load is started here; UnityLoadListener takes over once the load reports
            // back.
            UnityAds.load(appComponent.getSettings().getUnityGameId(), new UnityLoadListener(this.holder, this.rewarded, this.episode, this.index));

        } else if(this.holder.controller.context.getString(R.string.admob).equals(rewardedAd)) {

            // admobAd is filled on the controller outside this listener. When it is null, a toast
            // is shown and the dialog is still dismissed below.
            if (this.holder.controller.admobAd == null) {
                Toast.makeText(this.holder.controller.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {

                // The full-screen callback is set before show so that it receives the show and
                // dismiss events.
                this.holder.controller.admobAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this.holder));

                this.holder.controller.admobAd.show((AnimeDetailsActivity) this.holder.controller.context, new RewardEarnedListener(this.holder, this.rewarded, this.episode, this.index));

            }

        } else if(this.holder.controller.context.getString(R.string.appodeal).equals(rewardedAd)) {

            Appodeal.show((AnimeDetailsActivity) this.holder.controller.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(this.holder, this.rewarded, this.episode, this.index));

        } else if(this.holder.controller.context.getString(R.string.facebook).equals(rewardedAd)) {

            // This branch loads an InterstitialAd using the interstitial id rather than a rewarded
            // unit. FacebookInterstitialListener receives the ad itself along with the reward
            // data.
            InterstitialAd interstitialAd = new InterstitialAd(this.holder.controller.context, appComponent.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(this.holder, interstitialAd, this.rewarded, this.episode, this.index);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        }
        // Runs after every branch, including an unmatched network and the case where the AdMob ad
        // is not ready.
        this.dialog.dismiss();
    }
}
