/*
 * Serves two unrelated click handlers, chosen by type. Type 0 comes from the streaming host's
 * player. It reads the configured rewarded network and compares it with each network's name string
 * resource. It then shows or loads that network's ad with a listener carrying the PlayerHost and
 * History, dismisses the dialog held in extra and refreshes the home fragment. Any other type
 * observes one download's LiveData by its numeric id and binds the row through
 * DownloadRowObserver. holder, item and extra are cast per branch, so their types depend on type.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.downloadmanager.ui.main.DownloadItem;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import downloads.DownloadActions;
import downloads.DownloadActions.DownloadRowObserver;
import app.home.HomeFragment;
import app.media.viewmodel.MediaLibrary;
import androidx.lifecycle.LiveData;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    /**
     * A History for type 0, a DownloadItem otherwise.
     */
    public final Parcelable item;
    /**
     * The Dialog to dismiss for type 0; a Context that is also a BaseActivity otherwise.
     */
    public final Object extra;

    public RewardedAdClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, Object obj, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.item = parcelable;
        this.extra = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0 -> {
                StreamingHost.PlayerHost playback = (StreamingHost.PlayerHost) this.holder;
                StreamingHost dialogs = playback.outer;
                // Matched by string equality against each resource name; a value matching none
                // shows no ad but still dismisses the dialog and refreshes home.
                String adNetwork = dialogs.appComponent.getSettings().getRewardedNetwork();

                Context context = dialogs.context;
                History history = (History) this.item;

                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    // Shows only when already loaded; the listener is attached either way, after
                    // the show call.
                    if (dialogs.maxRewardedAd.isReady()) {
                        dialogs.maxRewardedAd.showAd();
                    }
                    dialogs.maxRewardedAd.setListener(new MaxRewardedAdListener2(playback, history));
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    // Requests a load and then play of the same placement id, with the history
                    // callback attached to the play request.
                    Vungle.loadAd(dialogs.appComponent.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
                    Vungle.playAd(dialogs.appComponent.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleHistoryCallback(playback, history));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.showRewardedVideo(dialogs.appComponent.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(playback, history));
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    // This branch only issues a load, handing playback and history to the load
                    // listener.
                    UnityAds.load(dialogs.appComponent.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(playback, history));
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    // A null rewarded ad gives a short toast instead of showing anything.
                    if (dialogs.rewardedAd == null) {
                        Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is set before show, so it is in place for the
                        // whole display.
                        dialogs.rewardedAd.setFullScreenContentCallback(new AdmobRewardCallback(playback));
                        dialogs.rewardedAd.show((BaseActivity) context, new com.norviro.norviro.ui.streaming.RewardEarnedListener(playback, history, 1));
                    }
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    // A new interstitial is built for every click from the configured id and
                    // loaded with its listener.
                    InterstitialAd interstitialAdFB = new InterstitialAd(context, dialogs.appComponent.getSettings().getFacebookInterstitialId());
                    FacebookAdListener adListener = new FacebookAdListener(playback, interstitialAdFB, history);
                    interstitialAdFB.loadAd(interstitialAdFB.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show((BaseActivity) context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(playback, history));
                } else if (context.getString(R.string.zenvovel).equals(adNetwork)) {
                    dialogs.zenvovel.showAd();
                    dialogs.zenvovel.setListener(new RewardedAdListener(playback, history));
                }

                ((Dialog) extra).dismiss();

                ((HomeFragment) dialogs.home).refresh();
            }

            default -> {
                DownloadActions.ItemHolder itemHolder = (DownloadActions.ItemHolder) this.holder;

                MediaLibrary library = itemHolder.this$0.library;
                DownloadItem downloadItem = (DownloadItem) this.item;
                Context context = (Context) this.extra;

                // The id is stored as a string and parsed; a non-numeric id throws
                // NumberFormatException.
                int id = Integer.parseInt(downloadItem.info.id);
                LiveData liveData = library.filterFactory.observeDownload(id);

                // Observation is bound to the activity's lifecycle, so LiveData stops delivering
                // once that activity is destroyed.
                liveData.observe((BaseActivity) context, new DownloadRowObserver(itemHolder, context, downloadItem));
            }
        }
    }
}
