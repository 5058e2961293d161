/*
 * Handles a click in a quality or episode dialog. Mode 0 plays the chosen movie quality directly.
 * Any other mode first starts a rewarded or interstitial ad from the network named in settings,
 * and hands the episode data to a listener for that network. The Object fields change type with
 * the mode, so source, qualities and media must be passed to match; a mismatch throws
 * ClassCastException at click time. Mode 0 hides the dialog, while other modes dismiss it after
 * starting the ad flow.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zenvovel.ads.rewarded.RewardedAd;

import java.util.ArrayList;

import app.playback.EpisodesAdapter;
import app.playback.InterstitialAdHandler;
import app.playback.LevelPlayEpisodeRewardListener;
import app.playback.MaxRewardedListener;
import app.playback.RewardAdDismissCallback;
import app.playback.RewardAdListener2;
import app.playback.RewardEarnedListener2;
import app.playback.RewardedVideoHandler;
import app.playback.UnityAdsLoadHandler;
import app.playback.VungleLoadListener2;
import app.playback.VungleNoOpListenerTwo;
import app.ui2.AppUtils;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class AdShowClickListener implements View.OnClickListener {
    /**
     * Mode 0 selects direct movie playback; every other value takes the ad path.
     */
    public final int mode;
    /**
     * In mode 0 this is a QualityPickerCallback2; otherwise it is an
     * EpisodesAdapter.EpisodeViewHolder.
     */
    public final Object source;
    /**
     * In mode 0 this is an ArrayList of QualityOption read at index; otherwise it is the
     * LatestEpisodes item forwarded to the ad listener.
     */
    public final Object qualities;
    public final int index;
    /**
     * In mode 0 this is the Media being played; otherwise it is a String forwarded to the ad
     * listener.
     */
    public final Object media;
    public final Dialog dialog;

    public AdShowClickListener(int index, int mode, Dialog dialog, Object source, Object qualities, Object media) {
        this.mode = mode;
        this.source = source;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Plays the URL of the quality at index, so index must lie within the list.
                AppUtils.playMovieLink(((QualityPickerCallback2) this.source).owner.owner.host.context, ((QualityOption) ((ArrayList) this.qualities).get(this.index)).url, (Media) this.media);
                this.dialog.hide();
                return;
            default:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.source;
                EpisodesAdapter episodesAdapter = episodeViewHolder.host;
                // The ad network name comes from settings. Only the AppLovin and Zenvovel names
                // come from string resources; the others must match these literals exactly, case
                // included.
                String adNetwork = episodesAdapter.appComponent.getSettings().getAdNetwork();
                String string = episodesAdapter.context.getString(R.string.applovin);
                String string2 = episodesAdapter.context.getString(R.string.zenvovel);
                if (string.equals(adNetwork)) {
                    // isReady is checked right after loadAd, so the ad is shown on this click only
                    // if the instance already reports a loaded ad. The listener carrying the
                    // episode data is attached after the load and show calls.
                    episodesAdapter.maxRewardedAd = MaxRewardedAd.getInstance(episodesAdapter.appComponent.getSettings().getApplovinRewardUnitId(), (BaseActivity) episodesAdapter.context);
                    episodesAdapter.maxRewardedAd.loadAd();
                    if (episodesAdapter.maxRewardedAd.isReady()) {
                        episodesAdapter.maxRewardedAd.showAd();
                    }
                    episodesAdapter.maxRewardedAd.setListener(new MaxRewardedListener(episodeViewHolder, (String) this.media, (LatestEpisodes) this.qualities, this.index));
                } else if (string2.equals(adNetwork)) {
                    // A new Zenvovel ad is created for each click and replaces any earlier one held
                    // by the adapter.
                    episodesAdapter.rewardedAd = new RewardedAd(episodesAdapter.context, episodesAdapter.appComponent.getSettings().getZenvovelInterstitialId());
                    episodesAdapter.rewardedAd.loadAd();
                    episodesAdapter.rewardedAd.showAd();
                    episodesAdapter.rewardedAd.setListener(new RewardAdListener2(episodeViewHolder, (String) this.media, (LatestEpisodes) this.qualities, this.index));
                } else if ("Vungle".equals(adNetwork)) {
                    // Vungle loads with a listener that receives no episode data and plays at once
                    // with the same id; only the play listener carries the episode data.
                    Vungle.loadAd(episodesAdapter.appComponent.getSettings().getVungleInterstitialId(), new VungleNoOpListenerTwo());
                    Vungle.playAd(episodesAdapter.appComponent.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleLoadListener2(episodeViewHolder, (String) this.media, (LatestEpisodes) this.qualities, this.index));
                } else if ("Ironsource".equals(adNetwork)) {
                    // IronSource is told to show the placement first, and the episode listener is
                    // registered afterwards.
                    IronSource.showRewardedVideo(episodesAdapter.appComponent.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayEpisodeRewardListener(episodeViewHolder, (String) this.media, (LatestEpisodes) this.qualities, this.index));
                } else if ("UnityAds".equals(adNetwork)) {
                    // Unity is only asked to load in this branch, with no show call here;
                    // UnityAdsLoadHandler receives the load result together with the episode data.
                    UnityAds.load(episodesAdapter.appComponent.getSettings().getUnityInterstitialId(), new UnityAdsLoadHandler(episodeViewHolder, (String) this.media, (LatestEpisodes) this.qualities, this.index));
                } else if ("Admob".equals(adNetwork)) {
                    // AdMob relies on an ad the adapter already holds; when none is held, the user
                    // gets a short toast and nothing plays.
                    if (episodesAdapter.admobAd == null) {
                        Toast.makeText(episodesAdapter.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The dismiss callback is set before show, so it is in place for the whole
                        // full-screen display; the reward listener receives the episode data.
                        episodesAdapter.admobAd.setFullScreenContentCallback(new RewardAdDismissCallback(episodeViewHolder));
                        episodesAdapter.admobAd.show((BaseActivity) episodesAdapter.context, new RewardEarnedListener2(episodeViewHolder, (String) this.media, (LatestEpisodes) this.qualities, this.index));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // A fresh Facebook interstitial is built on each click and passed into its own
                    // load listener, so the handler gets the ad instance along with the episode
                    // data.
                    InterstitialAd interstitialAd = new InterstitialAd(episodesAdapter.context, episodesAdapter.appComponent.getSettings().getFacebookInterstitialId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdHandler(episodeViewHolder, interstitialAd, (String) this.media, (LatestEpisodes) this.qualities, this.index)).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    // Appodeal is shown first and its rewarded-video callbacks are registered
                    // afterwards.
                    Appodeal.show((BaseActivity) episodesAdapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(episodeViewHolder, (String) this.media, (LatestEpisodes) this.qualities, this.index));
                }
                // This runs for every network, including an unrecognised name for which no ad
                // starts.
                this.dialog.dismiss();
                return;
        }
    }
}
