/*
 * One click listener serves five unrelated actions selected by kind. The owner, data and extra
 * fields hold objects of different types for each kind and are cast only at click time. Kind 0
 * submits a report from a text field, and kind 1 plays a downloaded item. Kind 2 and the default
 * branch play an episode using the first quality option. Kind 3 shows a rewarded ad from the
 * network named in settings. Callers must pass objects that match the kind, or the casts throw
 * ClassCastException.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.viewmodels.AnimeViewModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.home.HomeFragment;
import app.home.HomeCallbacks;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import app.playback.AdLoadListener;
import app.playback.RewardCallback;
import app.playback.CastQualityListener;
import app.playback.EpisodeAdapter;
import app.playback.InterstitialAdDismissListener;
import app.playback.RewardedAdCallback;
import app.playback.LevelPlayRewardListener2;
import app.playback.MediaPlaybackController;
import app.playback.QualityResolveCallback;
import app.playback.RewardEarnedListener;
import app.playback.RewardedDismissListener;

import app.playback.RewardedVideoDispatchListener;
import app.playback.VunglePlayCallback;
import app.player.actions.DownloadsFragment;
import com.norviro.norviro.data.model.quality.QualityOption;
import io.reactivex.rxjava3.core.Observable;
import reports.ReportObserver;
import app.media.viewmodel.MediaLibrary;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui2.AppUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import androidx.lifecycle.MutableLiveData;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kind 0: the activity, the message EditText and a String passed to submitReport. For kind
     * 3: the controller's click handler, a Media and a String handed to each ad callback.
     */
    public final Object owner;
    public final Object data;
    public final Object extra;
    public final Dialog dialog;

    public MultiClickListener(Object owner, Object data, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity activity;
        switch (this.kind) {
            case 0:
                int i = AnimeDetailsActivity.initMarker;
                activity = (AnimeDetailsActivity) this.owner;
                EditText text = (EditText) this.data;
                text.getText();
                // The check guards only a null Editable; an empty message is still submitted.
                if (text.getText() != null) {
                    AnimeViewModel viewModel = activity.animeViewModel;
                    String apiKey = activity.settingsManager.getSettings().apiToken;
                    String message = text.getText().toString();
                    // The request is subscribed on an IO scheduler and passed through a helper
                    // before subscription. The LambdaObserver pairs a handler built around
                    // reportLiveData and one built around the view model with no-op completion and
                    // subscribe callbacks.
                    Observable task = com.adjust.sdk.network.a_2.d(viewModel.repository.apiService
                            .submitReport(apiKey, (String) this.extra, message).subscribeOn(Schedulers.io()));
                    MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    com.google.android.exoplayer2.analytics.r_2 onReport = new com.google.android.exoplayer2.analytics.r_2(reportLiveData, 2);
                    com.applovin.impl.sdk.ad.l_2 onError = new com.applovin.impl.sdk.ad.l_2(viewModel);
                    LambdaObserver observer = new LambdaObserver<>(onReport, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    task.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable lets that view
                    // model dispose of the pending request.
                    viewModel.compositeDisposable.add(observer);
                    // A new ReportObserver is attached to reportLiveData on every click, bound to
                    // the activity's lifecycle and given the dialog.
                    activity.animeViewModel.reportLiveData.observe(activity, new ReportObserver(1, activity, this.dialog));
                }
                return;
            case 1:
                // Kind 1 needs a DownloadsFragment owner, which plays the Download with the string
                // in extra.
                final Download download = (Download) this.data;
                final String str = (String) this.extra;
                ((DownloadsFragment) this.owner).playDownloadedContent(download, str);
                // hide() only makes the dialog invisible; unlike dismiss() it keeps the dialog for
                // reuse.
                this.dialog.hide();
                return;
            case 2:
                final QualityResolveCallback tempPlayer = (QualityResolveCallback) this.owner;
                final ArrayList lstQuality = (ArrayList) this.extra;

                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException.
                final String quality = ((QualityOption) lstQuality.get(0)).url;
                EpisodeAdapter.EpisodeViewHolder.playEpisode(tempPlayer.holder, (LatestEpisodes) this.data, quality);
                this.dialog.hide();
                return;
            case 3:
                // Shows a rewarded ad from the network chosen in the settings
                final MediaPlaybackController.MediaClickHandler outer = (MediaPlaybackController.MediaClickHandler) this.owner;
                Toast.makeText(outer.outer.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                final MediaPlaybackController mediaPlaybackController = outer.outer;
                // The network name from settings is compared with string resources. Each branch
                // hands that SDK's callback the Media from data, the String from extra and the
                // click handler.
                final String ads = mediaPlaybackController.settingsManager.getSettings().getRewardedNetwork();

                if (mediaPlaybackController.context.getString(R.string.applovin).equals(ads)) {
                    // AppLovin shows an ad only if one is already loaded, but the listener is set
                    // in either case.
                    if (mediaPlaybackController.maxRewardedAd.isReady()) {
                        mediaPlaybackController.maxRewardedAd.showAd();
                    }
                    mediaPlaybackController.maxRewardedAd.setListener(new RewardedVideoDispatchListener((Media) this.data, (String) this.extra, outer));
                } else { 
                     if (mediaPlaybackController.context.getString(R.string.vungle).equals(ads)) {
                        AdConfig adconfig = new AdConfig();
                        final Media media = (Media) this.data;
                        final String str2 = (String) this.extra;
                        // Vungle, and Unity Ads below, only start a load here, using a placement
                        // id from settings.
                        Vungle.loadAd(mediaPlaybackController.settingsManager.getSettings().getVungleRewardPlacementId(), adconfig, new VunglePlayCallback(media, str2, outer));
                    } else if (mediaPlaybackController.context.getString(R.string.ironsource).equals(ads)) {
                        IronSource.showRewardedVideo(mediaPlaybackController.settingsManager.getSettings().getIronsourceRewardPlacementName());
                        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener2((Media) this.data, (String) this.extra, outer));
                    } else if (mediaPlaybackController.context.getString(R.string.unityads).equals(ads)) {
                        UnityAds.load(mediaPlaybackController.settingsManager.getSettings().getUnityRewardPlacementId(), new AdLoadListener((Media) this.data, (String) this.extra, outer));
                    } else if (mediaPlaybackController.context.getString(R.string.admob).equals(ads)) {
                        RewardedAd rewardedAd = mediaPlaybackController.rewardedAd;
                        // AdMob needs a RewardedAd already held by the controller. When it is
                        // null, only a toast appears, and the dialog is still dismissed below.
                        if (rewardedAd == null) {
                            Toast.makeText(mediaPlaybackController.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            RewardedAd rewardedAd2 = mediaPlaybackController.rewardedAd;
                            rewardedAd2.setFullScreenContentCallback(new RewardedAdCallback(outer));
                            mediaPlaybackController.rewardedAd.show((BaseActivity) mediaPlaybackController.context, new RewardEarnedListener((Media) this.data, (String) this.extra, outer));
                        }
                    } else if (mediaPlaybackController.context.getString(R.string.facebook).equals(ads)) {
                        // Facebook builds a new InterstitialAd from the rewarded id in settings
                        // and loads it; the dismiss listener also receives the ad itself.
                        InterstitialAd interstitialAd = new InterstitialAd(mediaPlaybackController.context, mediaPlaybackController.settingsManager.getSettings().getFacebookRewardedId());
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdDismissListener(outer, interstitialAd, (String) this.extra, (Media) this.data)).build());
                    } else if (mediaPlaybackController.context.getString(R.string.appodeal).equals(ads)) {
                        BaseActivity baseActivity = (BaseActivity) mediaPlaybackController.context;
                        Appodeal.show(baseActivity, Appodeal.REWARDED_VIDEO);
                        Appodeal.setRewardedVideoCallbacks(new RewardCallback((Media) this.data, (String) this.extra, outer));
                    } else if (mediaPlaybackController.context.getString(R.string.zenvovel).equals(ads)) {
                        mediaPlaybackController.zenvovelRewardedAd.showAd();
                        mediaPlaybackController.zenvovelRewardedAd.setListener(new RewardedDismissListener((Media) this.data, (String) this.extra, outer));
                    }

                    // Rewarded mode 1 calls onRewardedAdShown on the playback listener, which must
                    // be a HomeFragment; any other mode skips it.
                    if (mediaPlaybackController.settingsManager.getSettings().getRewardedAdMode() == 1) {
                        HomeCallbacks listener = mediaPlaybackController.playbackListener;
                        if (listener != null) {
                            ((HomeFragment) listener).onRewardedAdShown();
                        }
                    }
                    this.dialog.dismiss();
                    return;
                }

                // Reached only when the network is AppLovin; it repeats the mode check and the
                // dismissal used by every other network.
                if (mediaPlaybackController.settingsManager.getSettings().getRewardedAdMode() == 1) {
                    final HomeCallbacks listener = mediaPlaybackController.playbackListener;
                    if (listener != null) {
                        ((HomeFragment) listener).onRewardedAdShown();
                    }
                }
                this.dialog.dismiss();
                return;
            default:
                // The default branch swaps the fields: data holds the quality list and extra holds
                // the episode, the reverse of kind 2.
                final EpisodeAdapter.EpisodeViewHolder holder = ((CastQualityListener) this.owner).owner;
                final EpisodeAdapter bind = holder.adapter;
                final String qual = ((QualityOption) ((ArrayList) this.data).get(0)).url;
                MediaLibrary repository = bind.dataRepository;
                AppUtils.playLatestEpisode(bind.context, qual, (LatestEpisodes) this.extra);
                this.dialog.hide();
                return;
        }
    }
}
