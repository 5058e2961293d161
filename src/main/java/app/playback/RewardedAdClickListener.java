/*
 * Starts a rewarded ad for an episode from the watch-ads option of the unlock dialog. The network
 * is chosen by comparing the rewardedNetwork setting with network name strings in resources. Each
 * branch hands the holder, episode and index to a network-specific listener, which is where any
 * reward is handled. Ad objects created here are kept on the EpisodeAdapter so they outlive the
 * click. If no name matches, no ad starts; in every case the dialog is dismissed at the end.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zenvovel.ads.rewarded.RewardedAd;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int index;
    public final Dialog dialog;

    public RewardedAdClickListener(int index, Dialog dialog, LatestEpisodes episode, EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        EpisodeAdapter adapter = holder.adapter;
        String fetchAdsNetwork = adapter.appConfig.getSettings().getRewardedNetwork();
        LatestEpisodes episode = this.episode;
        int index = this.index;

        // equals is called on the resource string, so a null setting falls through every branch
        // instead of throwing.
        if (adapter.context.getString(R.string.zenvovel).equals(fetchAdsNetwork)) {
            // A new RewardedAd is built on each tap and replaces any earlier one held by the
            // adapter; load, show and then listener attachment follow in that order.
            adapter.zenvovelRewardedAd = new RewardedAd(
                    adapter.context,
                    adapter.appConfig.getSettings().getZenvovelRewardedUnitId()
            );
            adapter.zenvovelRewardedAd.loadAd();
            adapter.zenvovelRewardedAd.showAd();
            adapter.zenvovelRewardedAd.setListener(new RewardedAdListenerImpl(holder, episode, index));

        } else if (adapter.context.getString(R.string.applovin).equals(fetchAdsNetwork)) {
            // The context must be a BaseActivity or the cast throws; the instance is kept on the
            // adapter.
            adapter.applovinRewardedAd = MaxRewardedAd.getInstance(
                    adapter.appConfig.getSettings().getApplovinRewardUnitId(),
                    (BaseActivity)adapter.context
            );
            adapter.applovinRewardedAd.loadAd();
            // showAd runs only if isReady() is already true straight after loadAd; otherwise this
            // tap shows nothing.
            if (adapter.applovinRewardedAd.isReady()) {
                adapter.applovinRewardedAd.showAd();
            }
            adapter.applovinRewardedAd.setListener(new MaxRewardedAdListenerImpl(holder, episode, index));
        } else  if (adapter.context.getString(R.string.vungle).equals(fetchAdsNetwork)) {
            // Vungle uses the interstitial id setting for both load and play; the load gets
            // VungleNoOpListener and VunglePlayListener handles the playback events.
            Vungle.loadAd(adapter.appConfig.getSettings().getVungleInterstitialId(), new VungleNoOpListener());
            Vungle.playAd(adapter.appConfig.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayListener(
                    holder,
                    episode,
                    index
            ));
        } else if (adapter.context.getString(R.string.ironsource).equals(fetchAdsNetwork)) {
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(adapter.appConfig.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener(holder, episode, index));
        } else if (adapter.context.getString(R.string.unityads).equals(fetchAdsNetwork)) {
            // Unity only loads here; showing is left to UnityAdLoadListener.
            UnityAds.load(adapter.appConfig.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(holder, episode, index));
        } else if (adapter.context.getString(R.string.admob).equals(fetchAdsNetwork)) {
            // AdMob shows an ad already held in adapter.admobRewardedAd; if none is held, a toast
            // appears and the dialog still closes.
            if (adapter.admobRewardedAd == null) {
                Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show() so EpisodeAdDismissCallback
                // receives the dismissal; RewardAdListener gets the earned-reward event.
                adapter.admobRewardedAd.setFullScreenContentCallback(new EpisodeAdDismissCallback(holder));
                adapter.admobRewardedAd.show((BaseActivity) adapter.context, new RewardAdListener(holder, episode, index));
            }
        } else if (adapter.context.getString(R.string.facebook).equals(fetchAdsNetwork)) {
            // This branch builds an interstitial with the rewarded id setting, and
            // InterstitialAdListener2 receives that ad object itself.
            InterstitialAd fbInterstitialAd = new InterstitialAd(
                    adapter.context,
                    adapter.appConfig.getSettings().getFacebookRewardedId()
            );
            InterstitialAdListener2 listener = new InterstitialAdListener2(
                    holder,
                    fbInterstitialAd,
                    episode,
                    index
            );
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        } else if (adapter.context.getString(R.string.appodeal).equals(fetchAdsNetwork)) {
            // Appodeal is shown first, and AppodealRewardCallback is registered afterwards.
            Appodeal.show((BaseActivity)adapter.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(
                    holder,
                    episode,
                    index
            ));
        }

        // Runs after every branch, including when no network name matched.
        dialog.dismiss();
    }
}
