/*
 * Click handler whose kind selects one of four paths and reinterprets the holder and data fields
 * for each. Kinds 0 and 3 open the stream at the given position in an episode's links or a media's
 * videos. Kind 2 hands a latest-episode item to an episode view holder. Kind 1 runs in the player
 * activity: it reads the configured ad network and starts that network's interstitial, with a
 * listener that receives the response and position. Kinds 0, 2 and 3 hide the dialog, while kind 1
 * dismisses it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.UnityAdLoadListener;
import com.norviro.norviro.ui.player.activities.VunglePlayCallback;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.interstitials.IronSourceInterstitialListener;
import com.norviro.norviro.data.model.links.MediaLink;
import app.playback.EpisodesAdapter;
import app.playback.MediaAdapter2;
import app.playback.sources.AdMobInterstitialListener;
import app.playback.sources.AppLovinInterstitialListener;
import app.playback.sources.AppodealInterstitialListener;
import app.ui2.AppUtils;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    public OptionClickListener(Object holder, Object data, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int position = this.position;
        Object data = this.data;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                MediaListFragment.ListItemActions actions = (MediaListFragment.ListItemActions) holder;
                Episode episode = (Episode) data;
                // This path indexes by position rather than taking the first link, so position
                // must fall within the episode's link list.
                AppUtils.openEpisodeStream(actions.fragment.context, ((EpisodeLink) episode.getLinks().get(position)).getLink(), episode);
                dialog.hide();
                break;
            case 1:
                int playerFlags = EasyPlexMainPlayer.DEFAULT_FLAGS;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder;
                // The network name is compared with localized string resources, so a value that
                // matches none of them starts no ad but still dismisses the dialog.
                String network = player.appComponent.getSettings().getAdNetwork();
                CommentsResponse response = (CommentsResponse) data;
                if (player.getString(R.string.unityads).equals(network)) {
                    // With no Unity id, the user sees an alert instead of a load.
                    if (player.appComponent.getSettings().getUnityInterstitialId() == null) {
                        AppUtils.showAlert(player, player.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(player.appComponent.getSettings().getUnityInterstitialId(), new UnityAdLoadListener(player, response, position));
                    }
                } else if (player.getString(R.string.applovin).equals(network)) {
                    // A null or an empty unit id skips AppLovin with no alert.
                    if (player.appComponent.getSettings().getApplovinInterstitialUnitId() != null) {
                        if (!player.appComponent.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                            // The ad is shown before its listener is attached, on the instance the
                            // player already holds.
                            player.maxInterstitialAd.showAd();
                            player.maxInterstitialAd.setListener(new AppLovinInterstitialListener(player, response, position));
                        }
                    }
                } else if (player.getString(R.string.vungle).equals(network)) {
                    // Vungle, ironSource, AdMob and Appodeal start here without any id check.
                    Vungle.loadAd(player.appComponent.getSettings().getVungleInterstitialId(), new VunglePlayCallback(player, response, position));
                } else if (player.getString(R.string.ironsource).equals(network)) {
                    IronSource.loadInterstitial();
                    // The load is requested before the listener is registered.
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(player, response, position));
                } else if (player.getString(R.string.admob).equals(network)) {
                    AdRequest request = (new AdRequest.Builder()).build();
                    // The player activity is the context for the AdMob load, and the load callback
                    // receives the response and position.
                    InterstitialAd.load(player, player.appComponent.getSettings().getAdmobInterstitialId(), request, new AdMobInterstitialListener(player, response, position));
                } else if (player.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show(player, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(player, response, position));
                }

                // Dismissed right after the ad request, without waiting for the ad.
                dialog.dismiss();
                break;
            case 2:
                EpisodesAdapter.EpisodeViewHolder viewHolder = (EpisodesAdapter.EpisodeViewHolder) holder;
                LatestEpisodes episodes = (LatestEpisodes) data;
                // The item's own link is passed together with its position.
                viewHolder.playEpisode(position, episodes, episodes.getLink());
                dialog.hide();
                break;
            default:
                MediaAdapter2.MediaViewHolder mediaHolder = (MediaAdapter2.MediaViewHolder) holder;
                Media media = (Media) data;
                // The context comes from the adapter held by the media view holder.
                AppUtils.openMediaStream(mediaHolder.adapter.context, ((MediaLink) media.getVideos().get(position)).getLink(), media);
                dialog.hide();
        }

    }
}
