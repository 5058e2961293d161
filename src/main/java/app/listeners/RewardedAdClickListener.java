/*
 * Click handler that plays a rewarded or interstitial ad from the network named in the settings,
 * on behalf of an episode item. Each branch builds a network-specific listener that carries the
 * list-item actions, flag, episode and position. The dialog is dismissed at the end whichever
 * branch ran, including when none matched. The fragment reached through the actions holder
 * supplies the settings, the context and any ad objects kept between calls.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final MediaListFragment.ListItemActions holder;
    public final Episode data;
    public final int position;
    public final boolean flag;
    public final Dialog dialog;

    public RewardedAdClickListener(MediaListFragment.ListItemActions holder, Episode data, int position, boolean flag, Dialog dialog) {
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaListFragment.ListItemActions actions = this.holder;
        // Matching uses equals against string resources, so a null or unknown network starts
        // nothing and only dismisses the dialog.
        String network = actions.fragment.settingsManager.getSettings().getRewardedNetwork();
        Context context = actions.fragment.context;
        Episode episode = this.data;
        int position = this.position;
        boolean flag = this.flag;
        MediaListFragment fragment;
        // Zenvovel is checked first, so the later Zenvovel branch never runs.
        if (context.getString(R.string.zenvovel).equals(network)) {
            fragment = actions.fragment;
            fragment.zenvovelRewardedAd.showAd();
            // The listener is attached after showAd is called.
            fragment.zenvovelRewardedAd.setListener(new RewardedAdDismissListener(actions, flag, episode, position));
        } else {
            if (context.getString(R.string.applovin).equals(network)) {
                fragment = actions.fragment;
                AppComponent component = fragment.settingsManager;
                // The context is cast to SerieDetailsActivity, so this path needs the fragment's
                // context to be that activity; any other context throws ClassCastException.
                MaxRewardedAd maxAd = MaxRewardedAd.getInstance(component.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) context);
                fragment.maxRewardedAd = maxAd;
                maxAd.loadAd();
                // The ad is shown only if isReady reports true at this point; otherwise the new
                // instance only gets its listener.
                if (fragment.maxRewardedAd.isReady()) {
                    fragment.maxRewardedAd.showAd();
                }

                fragment.maxRewardedAd.setListener(new MaxRewardedListener(actions, flag, episode, position));
            } else if (context.getString(R.string.vungle).equals(network)) {
                AppComponent component = actions.fragment.settingsManager;
                // Vungle plays directly, with a default AdConfig and no readiness check.
                Vungle.playAd(component.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardCallback(actions, flag, episode, position));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                fragment = actions.fragment;
                AppComponent component = fragment.settingsManager;
                IronSource.showRewardedVideo(component.getSettings().getIronsourceRewardPlacementName());
                // ironSource shows by placement name and registers its listener afterwards.
                IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardCallback(actions, flag, episode, position));
            } else if (context.getString(R.string.unityads).equals(network)) {
                fragment = actions.fragment;
                AppComponent component = fragment.settingsManager;
                // Unity only loads here, and the load listener carries the same four values.
                UnityAds.load(component.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(actions, flag, episode, position));
            } else if (context.getString(R.string.admob).equals(network)) {
                RewardedAd rewardedAd = actions.fragment.rewardedAd;
                // AdMob uses an ad the fragment already holds; when there is none, the user sees a
                // toast and nothing plays.
                if (rewardedAd == null) {
                    Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    // The full-screen callback is set before show, so dismissal and failure events
                    // of this showing reach it.
                    rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(actions));
                    rewardedAd = actions.fragment.rewardedAd;
                    rewardedAd.show((SerieDetailsActivity) context, new RewardEarnedListener(actions, flag, episode, position));
                }
            } else if (context.getString(R.string.appodeal).equals(network)) {
                // The same activity cast applies here; the second argument is passed to Appodeal
                // as given.
                Appodeal.show((SerieDetailsActivity) context, 128);
                Appodeal.setRewardedVideoCallbacks(new RewardedAdCallback(actions, flag, episode, position));
            } else if (context.getString(R.string.facebook).equals(network)) {
                fragment = actions.fragment;
                AppComponent component = fragment.settingsManager;
                // A new Facebook interstitial is created on each click and loaded with its
                // listener in the config; this method never calls show.
                InterstitialAd interstitialAd = new InterstitialAd(context, component.getSettings().getFacebookInterstitialId());
                InterstitialAdCallback listener = new InterstitialAdCallback(actions, interstitialAd, flag, episode, position);
                InterstitialAd.InterstitialLoadAdConfig config = interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
                interstitialAd.loadAd(config);
            } else if (context.getString(R.string.zenvovel).equals(network)) {
                fragment = actions.fragment;
                fragment.zenvovelRewardedAd.showAd();
                fragment.zenvovelRewardedAd.setListener(new RewardedAdDismissListener(actions, flag, episode, position));
            }
        }
        // Runs after every branch, including when no network matched.
        this.dialog.dismiss();
    }
}
