/*
 * Carries out four unrelated click actions, chosen by mode, with its three Object fields cast as
 * each mode expects. Mode 0 shows a rewarded ad from the network named in the SerieDetailsActivity
 * settings, passing history and media to that network's listener, then dismisses the dialog. Mode
 * 1 opens media at the first source URL. Mode 2 posts an anime comment through the activity's
 * comment API. Any other mode opens an episode by URL. The dialog field is a KeyEvent.Callback
 * because it must hold either a Dialog or, in mode 2, a RecyclerView, and both implement that
 * interface.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import adlisteners.CommentPostCallback;
import adlisteners.DetailsController;
import app.network.CommentApi;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.norviro.norviro.data.model.episode.Episode;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.streaming.StreamSourceCallback;
import app.ui2.AppUtils;
import app.media.viewmodel.MediaLibrary;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

public final class RewardAdClickListener implements View.OnClickListener {

    /**
     * 0 ad, 1 open media, 2 post comment, anything else open episode.
     */
    private final int mode;

    /**
     * SerieDetailsActivity, StreamSourceCallback, AnimeDetailsActivity or
     * DetailsController.CommentAdapter, depending on mode.
     */
    public final Object context;

    /**
     * History in mode 0, a source list in mode 1, the comment EditText in mode 2, and the URL
     * string otherwise.
     */
    public final Object extra;

    /**
     * Media in modes 0 and 1, the comment's target string in mode 2, and an Episode otherwise.
     */
    public final Object payload;

    public final KeyEvent.Callback dialog;

    public RewardAdClickListener(Object context, Object extra, Object payload, KeyEvent.Callback dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.extra = extra;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback dialog = this.dialog;
        Object object = this.payload;
        Object extra = this.extra;
        Object context = this.context;
        switch (this.mode) {
            case 0: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) context;
                // The network name is compared with string resources in turn. A name that matches
                // none shows no ad, but the dialog is still dismissed after the chain.
                String network = serieDetailsActivity.settings.getSettings().getRewardedNetwork();
                boolean bl = serieDetailsActivity.getString(R.string.applovin).equals(network);
                History history = (History) extra;
                Media media = (Media) object;
                if (bl) {
                    // When the ad is not ready nothing is shown, but the listener is still
                    // attached for later callbacks.
                    if (serieDetailsActivity.maxRewardedAd.isReady()) {
                        serieDetailsActivity.maxRewardedAd.showAd();
                    }
                    serieDetailsActivity.maxRewardedAd.setListener(new SerieRewardedAdListener(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.vungle).equals(network)) {
                    // The ad is loaded and then played with the same placement id; play results go
                    // to VungleCallbackListener.
                    Vungle.loadAd(serieDetailsActivity.settings.getSettings().getVungleRewardPlacementId(), new NoOpVungleListener());
                    Vungle.playAd(serieDetailsActivity.settings.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleCallbackListener(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.ironsource).equals(network)) {
                    // The rewarded video is requested first, and the LevelPlay listener is
                    // registered right after.
                    IronSource.showRewardedVideo(serieDetailsActivity.settings.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new SerieDetailsRewardListener(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.unityads).equals(network)) {
                    UnityAds.show(serieDetailsActivity, serieDetailsActivity.settings.getSettings().getUnityRewardPlacementId(), new UnityAdsShowListener(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.admob).equals(network)) {
                    RewardedAd rewardedAd = serieDetailsActivity.googleRewardedAd;
                    // A null reference means no AdMob rewarded ad is held, so the user gets a
                    // toast instead.
                    if (rewardedAd == null) {
                        AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        // The full-screen callback is set before show so it sees every event of
                        // this showing.
                        rewardedAd.setFullScreenContentCallback(new SerieFullScreenCallback(serieDetailsActivity));
                        serieDetailsActivity.googleRewardedAd.show(serieDetailsActivity, new SerieRewardListener(serieDetailsActivity, history, media));
                    }
                } else if (serieDetailsActivity.getString(R.string.facebook).equals(network)) {
                    // A new ad object is made on each click from the configured rewarded id. Its
                    // listener receives the ad, the history and the media.
                    InterstitialAd interstitialAd = new InterstitialAd(serieDetailsActivity, serieDetailsActivity.settings.getSettings().getFacebookRewardedId());
                    InterstitialDismissListener2 interstitialDismissListener = new InterstitialDismissListener2(serieDetailsActivity, interstitialAd, history, media);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialDismissListener).build());
                } else if (serieDetailsActivity.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show(serieDetailsActivity, 128);
                    // The rewarded callbacks are registered after show is called.
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(serieDetailsActivity, history, media));
                }
                ((Dialog) dialog).dismiss();
                return;
            }
            case 1: {
                // The Context is reached through the owner's outerHost.outer chain, and only the
                // first source URL is used.
                AppUtils.openMedia(((StreamSourceCallback) context).owner.outerHost.outer.context, ((QualityOption) ((ArrayList) extra).get(0)).url, (Media) object);
                ((Dialog) dialog).hide();
                return;
            }
            case 2: {
                int n = AnimeDetailsActivity.ANIME_FLAGS;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) context;
                EditText editText = (EditText) extra;
                // TextUtils.isEmpty checks only length, so text made only of spaces is still
                // posted.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    MediaLibrary mediaLibrary = animeDetailsActivity.mediaLibrary;
                    String comment = editText.getText().toString();
                    CommentApi commentApi = mediaLibrary.commentApi;
                    String string2 = (String) object;
                    // The request runs on the io scheduler and its result is observed on the main
                    // thread, so CommentPostCallback can update the EditText and the RecyclerView.
                    commentApi.addAnimeComment(comment, string2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostCallback(animeDetailsActivity, editText, string2, (RecyclerView) dialog));
                } else {
                    AppUtils.showToast(animeDetailsActivity.getApplicationContext(), animeDetailsActivity.getString(R.string.type_comment));
                }
                return;
            }
            default: {
                // Here extra is the URL itself, not a list, and the context comes from the comment
                // adapter's controller.
                AppUtils.openEpisode(((DetailsController.CommentAdapter) context).controller.context, (String) extra, (Episode) object);
                ((Dialog) dialog).hide();
                return;
            }
        }
    }
}
