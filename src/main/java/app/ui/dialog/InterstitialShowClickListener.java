/*
 * Dispatches a tap according to type. For type 0 it hides the player's related panel and reads the
 * ad network name from the session settings. It then starts that network's interstitial, giving a
 * network-specific listener the view holder and Media, and dismisses the dialog. Eight networks
 * are checked in order, and the first whose string resource equals the setting is used. Any other
 * type opens the LatestEpisodes link through AppUtils.openEpisode and hides the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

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

import app.ui2.AppUtils;
import app.playback.StreamResponseObserver;
import app.managers.AppComponent;
import app.playerconfig.PlayerConfig;

/**
 * Shows an interstitial from the configured ad network before the selected media is played, or opens a latest
 * episode, and closes the dialog.
 */
public final class InterstitialShowClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. With 0, data must be a PlayerMovieViewHolder and payload a
     * Media. With any other value, data must be a StreamResponseObserver and payload a
     * LatestEpisodes. A mismatch throws ClassCastException when the view is tapped.
     */
    public final int type;
    public final Object data;
    public final Parcelable payload;
    public final Dialog dialog;

    public InterstitialShowClickListener(Object data, Parcelable payload, Dialog dialog, int type) {
        this.type = type;
        this.data = data;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PlayerMoviesAdapter.PlayerMovieViewHolder viewHolder = (PlayerMoviesAdapter.PlayerMovieViewHolder) data;
                PlayerMoviesAdapter adapter = viewHolder.outer;
                ((EasyPlexMainPlayer) adapter.host).hideRelatedPanel();
                AppComponent userSession = adapter.userSession;
                // Matching follows the string resource values. If the setting equals none of them,
                // no ad is requested, but the dialog is still dismissed below.
                String adNetwork = userSession.getSettings().getAdNetwork();
                Context context = adapter.context;
                Media media = (Media) payload;
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    adapter.applovinAd.showAd();
                    adapter.applovinAd.setListener(new AppLovinAdListener(viewHolder, media));
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    Vungle.loadAd(userSession.getSettings().getVungleInterstitialId(), new VungleAdCallback());
                    Vungle.playAd(userSession.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleAdListener(viewHolder, media));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(viewHolder, media));
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adapter.host).hideRelatedPanel();
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).setPlaybackActive(false);
                    String unityPlacementId = userSession.getSettings().getUnityInterstitialId();
                    UnityAds.load(unityPlacementId, new UnityAdLoadListener(viewHolder, media));
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adapter.host).hideRelatedPanel();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, userSession.getSettings().getAdmobInterstitialId(), adRequest, new AdmobInterstitialLoadCallback2(viewHolder, media));
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, userSession.getSettings().getFacebookInterstitialId());
                    FacebookMediaAdListener facebookMediaAdListener = new FacebookMediaAdListener(viewHolder, interstitialAd, media);
                    // The listener is attached through the load config, so it receives the events
                    // of this load.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookMediaAdListener).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    // This branch only registers callbacks; it makes no load or show call.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener3(viewHolder, media));
                } else if (context.getString(R.string.zenvovel).equals(adNetwork)) {
                    com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial = new com.zenvovel.ads.interstitial.InterstitialAd(context, userSession.getSettings().getZenvovelInterstitialId());
                    zenvovelInterstitial.loadAd();
                    zenvovelInterstitial.setListener(new ZenvovelRetryInterstitialListener(viewHolder, media, zenvovelInterstitial));
                }
                // Dismissal runs as soon as the request is started and does not wait for any
                // listener.
                dialog.dismiss();
                break;
            default:
                StreamResponseObserver observer = (StreamResponseObserver) data;
                Context episodeContext = observer.holder.outer.context;
                LatestEpisodes latestEpisodes = (LatestEpisodes) payload;
                String episodeLink = latestEpisodes.getLink();
                AppComponent episodeSession = observer.holder.outer.appConfig;
                // The dialog is hidden below rather than dismissed, so it stays attached and can
                // be shown again.
                AppUtils.openEpisode(episodeContext, episodeLink, latestEpisodes);
                dialog.hide();
                break;
        }
    }
}
