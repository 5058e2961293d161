/*
 * Click listener with two modes chosen by type. Type 0 starts an interstitial for an episode row
 * on the ad network named in the settings. It registers a per-network listener carrying the
 * position, context, holder and episode, then dismisses the dialog. Any other type reads the link
 * at the stored position from the first episode of a response, enqueues it for download through
 * the playback episode holder, and hides the dialog. The untyped fields are cast without checks,
 * so they must match the chosen mode.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.playback.StreamResponseObserver;
import app.ui2.AppUtils;

public final class RewardAdClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Type 0: the episode row's holder. Other types: a StreamResponseObserver.
     */
    public final Object adHolder;
    /**
     * Type 0: a Context. Other types: a LatestEpisodes that the download is queued for.
     */
    public final Object target;
    /**
     * Type 0: an Episode. Other types: a CommentsResponse whose first episode holds the links.
     */
    public final Object item;
    /**
     * Type 0: the index passed to the ad listeners. Other types: the index of the link to
     * download.
     */
    public final int position;
    public final Dialog dialog;

    public RewardAdClickListener(int position, int type, Dialog dialog, Object adHolder, Object target, Object item) {
        this.type = type;
        this.adHolder = adHolder;
        this.target = target;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder rewardAdHolder = (EpisodeAdapter.EpisodeViewHolder) this.adHolder;
                int index = this.position;
                Context context = (Context) this.target;
                Episode episode = (Episode) this.item;
                AppComponent appComponent = rewardAdHolder.owner.appComponent;
                String adNetwork = appComponent.getSettings().getAdNetwork();
                // The AppLovin branch checks no id, and showAd runs before the listener is
                // attached. The owner's interstitialAd must already exist, or this throws.
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    rewardAdHolder.owner.interstitialAd.showAd();
                    rewardAdHolder.owner.interstitialAd.setListener(new AppLovinInterstitialListener(index, context, rewardAdHolder, episode));
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    // The Vungle, IronSource, Unity and AdMob branches each check their id or key
                    // first and show a not-ready toast when it is null.
                    if (appComponent.getSettings().getVungleInterstitialId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        Vungle.loadAd(appComponent.getSettings().getVungleInterstitialId(), new VungleErrorCallback());
                        // The load and play calls are issued back to back with the same placement
                        // id; VungleRetryListener receives the play events.
                        Vungle.playAd(appComponent.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleRetryListener(index, context, rewardAdHolder, episode));
                    }
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    if (appComponent.getSettings().getIronsourceAppKey() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        IronSource.loadInterstitial();
                        // The listener is set after the load call has been made.
                        IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(index, context, rewardAdHolder, episode));
                    }
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    if (appComponent.getSettings().getUnityInterstitialId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Nothing is shown in this branch; UnityShowLoadListener is handed the
                        // load result along with the row data.
                        UnityAds.load(appComponent.getSettings().getUnityInterstitialId(), new UnityShowLoadListener(index, context, rewardAdHolder, episode));
                    }
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    if (appComponent.getSettings().getAdmobInterstitialId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Each click builds a fresh default request; the callback gets the same
                        // four values as the other listeners.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(context, appComponent.getSettings().getAdmobInterstitialId(), adRequest, new AdMobInterstitialLoadCallback(index, context, rewardAdHolder, episode));
                    }
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    // The Facebook branch checks no id. It creates a new ad object on every click,
                    // and that object is handed to its listener along with the row data.
                    com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, appComponent.getSettings().getFacebookInterstitialId());
                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new FacebookRewardListener(rewardAdHolder, facebookAd, episode, index, context)).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Only the callbacks are registered here; this branch makes no load or show
                    // call.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks2(index, context, rewardAdHolder, episode));
                } else if (context.getString(R.string.zenvovel).equals(adNetwork)) {
                    // The last branch creates a new ad object, starts its load, then sets a
                    // dismiss listener that also receives that ad object.
                    com.zenvovel.ads.interstitial.InterstitialAd zenvovelAd = new com.zenvovel.ads.interstitial.InterstitialAd(context, appComponent.getSettings().getZenvovelInterstitialId());
                    zenvovelAd.loadAd();
                    zenvovelAd.setListener(new ZenvovelDismissListener(rewardAdHolder, episode, index, context, zenvovelAd));
                }
                // The dialog is dismissed even when no network name matched and nothing was
                // started.
                this.dialog.dismiss();
                return;
            default:
                StreamResponseObserver streamResponseObserver = (StreamResponseObserver) this.adHolder;
                // The link comes from episode 0 of the response, and position must be a valid link
                // index or get throws.
                String link = ((EpisodeLink) ((Episode) ((CommentsResponse) this.item).getEpisodes().get(0)).getLinks().get(this.position)).getLink();
                app.playback.EpisodeAdapter.EpisodeViewHolder.enqueueDownload(streamResponseObserver.holder, (LatestEpisodes) this.target, link);
                // This mode hides the dialog instead of dismissing it, so the same dialog object
                // can be shown again.
                this.dialog.hide();
                return;
        }
    }
}
