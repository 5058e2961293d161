/*
 * Dispatches a dialog button click to one of five actions by kind: download a media link, play a
 * chosen episode, show an interstitial ad, submit a comment, or play a latest-episode entry.
 * holder and payload are untyped and cast per kind, so each constructor call must pass the types
 * its kind expects. The playback, download and ad branches close the dialog with dismiss or hide.
 * The comment branch does not close it; it passes the dialog to the observer it registers.
 * commentObserver is the only mutable state and lives as long as the listener.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.playerconfig.PlayerConfig;
import app.ui.dialog.AppLovinReloadListener;
import app.ui.dialog.PlayerMoviesAdapter2;
import app.ui.dialog.AdMobLoadCallback;
import app.ui.dialog.InterstitialCloseListener;
import app.ui.dialog.UnityLoadListener2;
import app.ui.dialog.FacebookInterstitialListener2;
import app.ui.dialog.VungleLoadListener;
import app.ui.dialog.ZenvovelReloadInterstitialListener;
import app.ui.dialog.LevelPlayAdListener3;
import com.norviro.norviro.data.model.episode.Episode;
import app.home.HomeFragment;
import app.home.SuggestObserver;
import app.listeners.MediaListFragment;
import app.playback.EpisodesAdapter;
import app.managers.AppComponent;
import app.ui2.AppUtils;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Click listener for dialog actions; the action is chosen by {@code kind}.
 */
public final class DialogActionListener implements View.OnClickListener {

    /**
     * 0 downloads, 1 plays an episode, 2 shows an interstitial, and 3 submits a comment; any other
     * value plays a LatestEpisodes entry.
     */
    public final int kind;
    public final Object holder;
    public final Object payload;
    public final Dialog dialog;

    /**
     * Null until the first comment submit in kind 3; then it holds the observer registered on the
     * view model's result.
     */
    private SuggestObserver commentObserver;

    public DialogActionListener(Object holder, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Local copy of the dialog used by every branch except kind 3, which passes the field
        // itself to its observer.
        Dialog d = dialog;
        switch (kind) {
            case 0:
                DownloadAdapter.DownloadViewHolder vh = (DownloadAdapter.DownloadViewHolder) holder;
              // payload is the link string, and the dialog is dismissed only after the download
              // call returns.
              AppUtils.downloadMediaLink(vh.adapter.context,(String) payload, vh.adapter.media, vh.adapter.config, null,false);
                d.dismiss();
                break;
            case 1:
                MediaListFragment.ListItemActions ch = (MediaListFragment.ListItemActions) holder;
                Episode episode = (Episode) payload;
                // Plays the episode's first link; an episode with no links throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.startEpisodePlayback(
                        ch.fragment.context,
                        episode.getLinks().get(0).getLink(),
                        episode,
                        ch.fragment.media
                );
                d.hide();
                break;
            case 2:
                // Shows an interstitial from the configured ad network
                PlayerMoviesAdapter2.MovieViewHolder clickHolder = (PlayerMoviesAdapter2.MovieViewHolder) holder;
                PlayerMoviesAdapter2 rewardListener = clickHolder.adapter;
                ((EasyPlexMainPlayer) rewardListener.host).pausePlayback();
                AppComponent config = rewardListener.settingsManager;
                // The configured network name picks the branch. Each name is compared against a
                // string resource, except Appodeal, which is matched against a literal. A null or
                // unknown value falls through every branch and only dismisses the dialog.
                String adNwType = config.getSettings().getAdNetwork();
                Context ctx = rewardListener.context;
                Media item = (Media) payload;
                if (ctx.getString(R.string.applovin).equals(adNwType)) {
                    // The listener is attached after showAd and carries the view holder and the
                    // media item.
                    rewardListener.interstitialAd.showAd();
                    rewardListener.interstitialAd.setListener(new AppLovinReloadListener(clickHolder, item));
                } else if (ctx.getString(R.string.vungle).equals(adNwType)) {
                    // Vungle plays by the configured interstitial id and reports to a listener
                    // holding the view holder and item.
                    Vungle.playAd(config.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleLoadListener(clickHolder, item));
                } else if (ctx.getString(R.string.ironsource).equals(adNwType)) {
                    // Loading starts before the IronSource listener is registered; that listener
                    // gets the adapter, not the view holder.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener3(rewardListener, item));
                } else if (ctx.getString(R.string.unityads).equals(adNwType)) {
                    ((EasyPlexMainPlayer) rewardListener.host).pausePlayback();
                    ((PlayerConfig) ((EasyPlexMainPlayer) ctx).getPlayerConfig()).setPlaying(false);
                    // Without a Unity interstitial id, a not-ready message is shown and no ad is
                    // loaded.
                    if (config.getSettings().getUnityInterstitialId() == null) {
                        AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(config.getSettings().getUnityInterstitialId(), new UnityLoadListener2(rewardListener, item));
                    }
                } else if (ctx.getString(R.string.admob).equals(adNwType)) {
                    ((EasyPlexMainPlayer) rewardListener.host).pausePlayback();
                    AdRequest req = new AdRequest.Builder().build();
                    // The AdMob load uses a default AdRequest, and its callback gets the adapter
                    // and item.
                    InterstitialAd.load(ctx, config.getSettings().getAdmobInterstitialId(), req, new AdMobLoadCallback(rewardListener, item));
                } else if (ctx.getString(R.string.facebook).equals(adNwType)) {
                    com.facebook.ads.InterstitialAd fbIntAd = new com.facebook.ads.InterstitialAd(ctx, config.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener2 fbListener = new FacebookInterstitialListener2(rewardListener, fbIntAd, item);
                    // The listener goes in through the load config, so it is in place before
                    // loading begins.
                    fbIntAd.loadAd(fbIntAd.buildLoadAdConfig().withAdListener(fbListener).build());
                } else if ("Appodeal".equals(adNwType)) {
                    // This branch only registers callbacks; it makes no load or show call.
                    Appodeal.setInterstitialCallbacks(new InterstitialCloseListener(rewardListener, item));
                } else if (ctx.getString(R.string.zenvovel).equals(adNwType)) {
                    com.zenvovel.ads.interstitial.InterstitialAd zenvovelInt = new com.zenvovel.ads.interstitial.InterstitialAd(ctx, config.getSettings().getZenvovelInterstitialId());
                    zenvovelInt.loadAd();
                    // The listener is set after loadAd and also receives the ad object itself.
                    zenvovelInt.setListener(new ZenvovelReloadInterstitialListener(clickHolder, item, zenvovelInt));
                }
                // Runs for every network value, whether or not an ad was requested.
                d.dismiss();
                break;
            case 3:
                HomeFragment fragment = (HomeFragment) holder;
                EditText commentEditText2 = (EditText) payload;
                commentEditText2.getText();
                // Submits only when getText is non-null; an empty string still passes and is sent
                // as the comment body.
                if (commentEditText2.getText()!=null) {
                    String vid_id = fragment.userProvider.getUser().getName();
                    String vv = fragment.userProvider.getUser().getUsername();
                    // Author fallback is the name if non-empty, else the username, else the
                    // literal "User". For example, name "" and username "u1" submit as "u1".
                    if (!TextUtils.isEmpty(vid_id)) {
                        fragment.homeViewModel.submitComment(vid_id,commentEditText2.getText().toString());
                    } else if (!TextUtils.isEmpty(vv)) {
                        fragment.homeViewModel.submitComment(vv,commentEditText2.getText().toString());
                    } else {
                        fragment.homeViewModel.submitComment("User",commentEditText2.getText().toString());
                    }
                    // The observer is added once per listener, so repeated submits share it.
                    if (commentObserver == null) {
                        commentObserver = new SuggestObserver(fragment,dialog);
                        // The activity is the lifecycle owner, so the observer stays active until
                        // the activity is destroyed, not the fragment's view.
                        fragment.homeViewModel.result.observe(fragment.requireActivity(), commentObserver);
                    }
                }
                break;
            default:
                EpisodesAdapter.EpisodeViewHolder eh = (EpisodesAdapter.EpisodeViewHolder) holder;
                LatestEpisodes ep = (LatestEpisodes) payload;
                // Plays the entry's own link and then hides the dialog.
                AppUtils.startLatestEpisodePlayback(eh.adapter.context, ep.getLink(),  ep);
                d.hide();
                break;
        }
    }
}
