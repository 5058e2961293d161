/*
 * Routes a dialog button click to one of four actions chosen by mode. Modes 0 and 1 play the first
 * quality's URL for an episode through streamEpisodeWithVlc. The default uses payload as the URL
 * with streamEpisodeWithWebCast. Each of those three then hides the dialog. Mode 2 starts an ad
 * from the network named in settings, hands the History and Media to that network's listener, and
 * then dismisses the dialog. The Object fields are cast per mode, so callers must pass matching
 * types.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import adapters.MediaEpisodesAdapter;
import adlisteners.AnimeInterstitialListener;
import adlisteners.AnimeRewardCallbacks;
import adlisteners.AnimeRewardListener;
import adlisteners.UnityAdShowListener;
import adlisteners.RewardedAdCallback;
import app.streaming.QualitySelectCallback;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import app.managers.AppComponent;
import app.streaming.StreamingHost;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.ui2.AppUtils;

import java.util.ArrayList;

/**
 * Shared click handler; {@code mode} selects between playing a stream and
 * showing the configured rewarded ad network.
 */
public final class RewardedAdClickListener2 implements View.OnClickListener {

    /**
     * 0 and 1 play through streamEpisodeWithVlc, 2 starts the rewarded ad flow, and anything else
     * streams through streamEpisodeWithWebCast.
     */
    public final int mode;
    /**
     * QualitySelectListener, QualitySelectCallback, AnimeDetailsActivity or
     * MediaEpisodesAdapter.ViewHolder, depending on mode.
     */
    public final Object holder;
    /**
     * A QualityOption list in modes 0 and 1, the History in mode 2, and a ready URL string in the
     * default.
     */
    public final Object payload;
    /**
     * An Episode, a CommentsResponse, or a Media (modes 2 and default).
     */
    public final Object media;
    public final Dialog dialog;

    public RewardedAdClickListener2(Object holder, Object payload, Object media,
                                    Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.payload = payload;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                MediaListFragment.ListItemActions actions = ((QualitySelectListener) holder).owner;
                Context context = actions.fragment.context;
                String url = ((QualityOption) ((ArrayList) payload).get(0)).url;
                AppComponent settings = actions.fragment.settingsManager;
                AppUtils.streamEpisodeWithVlc(context, url, (Episode) media);
                dialog.hide();
                return;
            }
            case 1: {
                StreamingHost.PlayerHost.NestedServerOwner owner = ((QualitySelectCallback) holder).owner;
                Context context = owner.owner.host.context;
                String url = ((QualityOption) ((ArrayList) payload).get(0)).url;
                // The episode is the first in the response, whatever quality was picked.
                Episode episode = (Episode) ((CommentsResponse) media).getEpisodes().get(0);
                AppComponent settings = owner.owner.host.settingsManager;
                AppUtils.streamEpisodeWithVlc(context, url, episode);
                dialog.hide();
                return;
            }
            case 2: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) holder;
                String provider = activity.settings.getSettings().getRewardedNetwork();
                History history = (History) payload;
                Media media = (Media) this.media;
                // The provider string comes first in each comparison, so an unset or unknown
                // network matches nothing and only the dismiss below runs.
                if ("UnityAds".equals(provider)) {
                    UnityAds.show(activity, activity.settings.getSettings().getUnityRewardPlacementId(),
                            new UnityAdShowListener(activity, history, media));
                } else if ("Admob".equals(provider)) {
                    // This path needs an ad already loaded into the activity; when none is there
                    // the user only sees a toast.
                    RewardedAd rewardedAd = activity.rewardedAd;
                    if (rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is set before show so it is in place for the
                        // ad's events.
                        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(activity));
                        activity.rewardedAd.show(activity, new AnimeRewardListener(activity, history, media));
                    }
                } else if ("Facebook".equals(provider)) {
                    // A fresh interstitial is built on each click, and its listener gets the ad
                    // instance along with history and media.
                    InterstitialAd interstitialAd = new InterstitialAd(activity,
                            activity.settings.getSettings().getFacebookInterstitialId());
                    AnimeInterstitialListener listener = new AnimeInterstitialListener(activity, interstitialAd,
                            history, media);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(provider)) {
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AnimeRewardCallbacks(activity, history, media));
                }
                // Runs for every provider, including unknown ones, whether or not an ad appeared.
                dialog.dismiss();
                return;
            }
            default: {
                MediaEpisodesAdapter adapter = ((MediaEpisodesAdapter.ViewHolder) holder).host;
                Context context = adapter.context;
                // Plays the first episode of the first season, with payload as the URL; the
                // adapter's settings go to the web-cast helper.
                Episode episode = (Episode) ((SeasonItem) ((Media) media).getSeasons().get(0)).getEpisodes().get(0);
                AppComponent settings = adapter.settings;
                AppUtils.streamEpisodeWithWebCast(context, (String) payload, episode, settings);
                dialog.hide();
                return;
            }
        }
    }
}
