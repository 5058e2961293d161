/*
 * Handles a dialog button click in one of two modes chosen by kind. With kind 0 it reads the
 * configured ad network name from the episode adapter's settings and starts that network's
 * interstitial. Each network gets a listener built from the click's position, context, holder and
 * episode, and the dialog is then dismissed. Any other kind starts a download of the first quality
 * option's URL for the media and hides the dialog. The Object fields are cast differently in each
 * branch, so callers must pass the types that branch expects.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.links.MediaLink;
import app.playback.MediaAdapter2;
import app.playback.QualityPickCallback;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui.dialog.EpisodeAdapter.EpisodeViewHolder;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class AdClickListener implements View.OnClickListener  {

    /**
     * Index of the clicked item; the ad branch hands it to each network's listener.
     */
    public final int position;

    /**
     * Selects the branch in onClick: 0 starts an ad, and every other value starts a download.
     */
    public final int kind;

    /**
     * An EpisodeViewHolder when kind is 0, and a QualityPickCallback otherwise.
     */
    public final Object holder;

    /**
     * An Android Context when kind is 0; otherwise an ArrayList of QualityOption whose first entry
     * supplies the download URL.
     */
    public final Object context;
    /**
     * An Episode when kind is 0, and a Media otherwise.
     */
    public final Object media;
    /**
     * Dismissed after an ad network is started, hidden after a download starts.
     */
    public final Dialog dialog;

    public AdClickListener(int position, int kind, Dialog dialog, Object holder, Object context, Object media) {
        this.kind = kind;
        this.holder = holder;
        this.context = context;
        this.media = media;
        this.position = position;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        switch (kind) {

            // The order of the arms does not affect matching: case 0 runs for kind 0, and this
            // default arm runs for every other value.
            default -> {


                // The adapter's context is reached through the QualityPickCallback's
                // MediaClickHandler.
                QualityPickCallback viewHolder = (QualityPickCallback) holder;
                app.playback.MediaPlaybackController.MediaClickHandler holder = viewHolder.holder;
                Context context = holder.adapter.context;
                // Unchecked cast of the list; get(0) below needs at least one option, and an empty
                // list throws IndexOutOfBoundsException.
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) this.context;
                String url = qualityOptions.get(0).url;
                AppComponent appComponent = holder.adapter.settings;
                MediaLink link = ((Media) media).getVideos()
                        .get(position);

              // Only the first option's URL is downloaded, however many qualities the list holds.
              AppUtils.startDownload(context,
                        url,
                        (Media) media);
              dialog.hide();

            }

            case 0 -> {
                EpisodeViewHolder holder = (EpisodeViewHolder) this.holder;
                EpisodeAdapter adapter = (EpisodeAdapter) holder.adapter;
                // Network name from settings; a null name matches none of the comparisons below,
                // so no ad starts but the dialog is still dismissed.
                String ads = adapter.adConfigProvider.getSettings().getAdNetwork();



                // This branch needs a real Context here, or the cast throws ClassCastException.
                Context context = (Context) this.context;

                // The AppLovin and Zenvovel names come from string resources and the rest are
                // literals. All comparisons are case-sensitive.
                if (context.getString(R.string.applovin).equals(ads)) {
                    // AppLovin needs a configured interstitial unit id; when it is null, a
                    // not-ready message is shown instead of an ad.
                    if (adapter.adConfigProvider.getSettings().getApplovinInterstitialUnitId() == null) {
                        AppUtils.showMessage(context, context
                                .getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Uses the adapter's existing AppLovin interstitial, then attaches this
                        // click's listener to it.
                        adapter.interstitialAd.showAd();
                        adapter.interstitialAd.setListener(new AppLovinInterstitialListener2(position, context, holder, (Episode)  media));
                    }
                } else if ("Vungle".equals(ads)) {
                    // The Vungle load and play calls are made back to back with the same
                    // interstitial id: the load gets VungleAdListener4, and the play gets a
                    // listener carrying this click's data.
                    Vungle.loadAd(adapter.adConfigProvider.getSettings().getVungleInterstitialId(), new VungleAdListener4());
                    Vungle.playAd(adapter.adConfigProvider.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleRewardListener(position, context, holder, (Episode) media));
                } else if ("Ironsource".equals(ads)) {
                    // Starts an IronSource interstitial load; the LevelPlay listener set on the
                    // next line carries this click's data.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener( new LevelPlayAdListener2(position, context, holder, (Episode) media));
                } else if ("UnityAds".equals(ads)) {
                    // Unity follows the same null-id rule as AppLovin and Admob.
                    if (adapter.adConfigProvider.getSettings().getUnityInterstitialId() == null) {
                        AppUtils.showMessage(context, context
                                .getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Only a load is requested here; no show call is made in this branch.
                        UnityAds.load(adapter.adConfigProvider.getSettings().getUnityInterstitialId(), new UnityAdsLoadListener2(position, context, holder, (Episode) media));
                    }
                } else if ("Admob".equals(ads)) {

                    if (adapter.adConfigProvider.getSettings()
                            .getAdmobInterstitialId() == null) {

                        AppUtils.showMessage(context, context
                                .getString(R.string.rewards_ads_not_ready));
                    } else {


                        // Default request with no extras; the Admob id was checked for null just
                        // above.
                        AdRequest adRequest = new AdRequest.Builder()
                                .build();
                        // The load is asynchronous; InterstitialLoadCallback receives the result
                        // along with this click's data.
                        InterstitialAd.load(context,
                                adapter.adConfigProvider
                                        .getSettings()
                                        .getAdmobInterstitialId(),
                                adRequest,
                                new InterstitialLoadCallback(position, context, holder, (Episode) media));
                    }

                } else if ("Facebook".equals(ads)) {
                    // A new Facebook interstitial is created on every click, and its listener also
                    // gets the ad object itself.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adapter.adConfigProvider.getSettings().getFacebookInterstitialId());

                    // Create the interstitial load listener
                    var adLoadConfig = interstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(new FacebookInterstitialListener3(holder,
                                    interstitialAd,
                                    (Episode) media,
                                    position,
                                    context))
                            .build();

                    // Load the interstitial
                    interstitialAd.loadAd(adLoadConfig);
                } else if ("Appodeal".equals(ads)) {
                    // Registers Appodeal interstitial callbacks built from this click's data.
                    InterstitialCallbacks callbacks = new AppodealInterstitialListener(position, context, holder, (Episode) media);
                    Appodeal.setInterstitialCallbacks(callbacks);
                } else if (context.getString(R.string.zenvovel).equals(ads)) {

                    // A new Zenvovel ad is created and loading starts, then the listener, which
                    // also holds the ad instance, is attached.
                    String id = adapter.adConfigProvider.getSettings().getZenvovelInterstitialId();
                    com.zenvovel.ads.interstitial.InterstitialAd interstitialAd = new com.zenvovel.ads.interstitial.InterstitialAd(context, id);
                    interstitialAd.loadAd();
                    interstitialAd.setListener(new ZenvovelInterstitialListener(holder, (Episode) media, position, context, interstitialAd));
                }

                // Runs after every network branch, including when no name matched or a not-ready
                // message was shown.
                dialog.dismiss();

            }
        }



    }
}
