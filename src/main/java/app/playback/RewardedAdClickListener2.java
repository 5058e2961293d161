/*
 * Shows a rewarded ad before an episode plays, from the network named in the app settings. The
 * settings value is compared against string resources in a fixed order, and the first match wins.
 * Each branch creates, loads or shows that network's ad and registers a listener built from the
 * view holder and episode; ad objects created for Zenvovel and AppLovin are stored on the adapter.
 * The dialog is dismissed in every case, including when no network matches.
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

import app.paging.AdMobRewardListener;

public final class RewardedAdClickListener2 implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public RewardedAdClickListener2(Dialog dialog, LatestEpisodes episode,
                                    EpisodeAdapter.EpisodeViewHolder downloadItemViewHolder) {
        this.owner = downloadItemViewHolder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeAdapter episodeRepository = this.owner.outer;
        // A null or unrecognised network matches no branch, so no ad appears and only the dialog
        // is dismissed.
        String network = episodeRepository.appConfig.getSettings().getRewardedNetwork();
        // Each comparison is an exact, case-sensitive match against the resource text.
        if (episodeRepository.context.getString(R.string.zenvovel).equals(network)) {
            // Stored on the adapter, so the ad object outlives this click.
            episodeRepository.zenvovelRewardedAd =
                    new RewardedAd(episodeRepository.context,
                            episodeRepository.appConfig.getSettings().getZenvovelRewardedUnitId());
            episodeRepository.zenvovelRewardedAd.loadAd();
            episodeRepository.zenvovelRewardedAd.showAd();
            episodeRepository.zenvovelRewardedAd.setListener(
                    new RewardedAdListener(this.owner, this.episode));
        } else if (episodeRepository.context.getString(R.string.applovin).equals(network)) {
            episodeRepository.applovinRewardedAd =
                    MaxRewardedAd.getInstance(episodeRepository.appConfig.getSettings().getApplovinRewardUnitId(),
                            (BaseActivity) episodeRepository.context);
            episodeRepository.applovinRewardedAd.loadAd();
            // The ad is shown only if it reports ready right after loadAd; the listener is
            // registered either way.
            if (episodeRepository.applovinRewardedAd.isReady()) {
                episodeRepository.applovinRewardedAd.showAd();
            }
            episodeRepository.applovinRewardedAd.setListener(
                    new RewardedVideoCompletionListener(this.owner, this.episode));
        } else if (episodeRepository.context.getString(R.string.vungle).equals(network)) {
            // Vungle loads the placement with a callback adapter and then plays the same placement
            // id, and play events go to VungleLoadListener.
            Vungle.loadAd(episodeRepository.appConfig.getSettings().getVungleRewardPlacementId(),
                    new VungleCallbackAdapter());
            Vungle.playAd(episodeRepository.appConfig.getSettings().getVungleRewardPlacementId(),
                    new AdConfig(),
                    new VungleLoadListener(this.owner, this.episode));
        } else if (episodeRepository.context.getString(R.string.ironsource).equals(network)) {
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(episodeRepository.appConfig.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(
                    new LevelPlayRewardListener(this.owner, this.episode));
        } else if (episodeRepository.context.getString(R.string.unityads).equals(network)) {
            // Unity is only asked to load here, and UnityAdLoadListener2 receives the holder and
            // episode.
            UnityAds.load(episodeRepository.appConfig.getSettings().getUnityRewardPlacementId(),
                    new UnityAdLoadListener2(this.owner, this.episode));
        } else if (episodeRepository.context.getString(R.string.admob).equals(network)) {
            // AdMob uses an ad already held on the adapter; if none is held, a toast appears and
            // nothing is shown.
            if (episodeRepository.admobRewardedAd == null) {
                Toast.makeText(episodeRepository.context,
                        "The rewarded ad wasn't ready yet",
                        Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show, so it is in place for the show
                // events.
                episodeRepository.admobRewardedAd.setFullScreenContentCallback(
                        new FullScreenCallback(this.owner));
                episodeRepository.admobRewardedAd.show((BaseActivity) episodeRepository.context,
                        new AdMobRewardListener(
                                this.owner, this.episode));
            }
        } else if (episodeRepository.context.getString(R.string.facebook).equals(network)) {
            // This branch loads an interstitial rather than a rewarded ad, with the episode passed
            // to its listener.
            InterstitialAd interstitialAd =
                    new InterstitialAd(episodeRepository.context,
                            episodeRepository.appConfig.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(
                    new InterstitialAdListenerImpl(
                            this.owner, interstitialAd,
                            this.episode)).build());
        } else if (episodeRepository.context.getString(R.string.appodeal).equals(network)) {
            Appodeal.show((BaseActivity) episodeRepository.context, 128);
            Appodeal.setRewardedVideoCallbacks(
                    new AppodealRewardCallback(this.owner,
                            this.episode));
        }
        // Every path dismisses the dialog, unlike the hide() calls in the quality listeners.
        this.dialog.dismiss();
    }
}
