package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.local.entity.Stream;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.responses.StatusResponse;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import app.databinding.StreamingDetailsBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppConstants;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.MediaIntentFactory;

/**
 * A live channel's details (intent extra {@code "movie"}): its poster, name and overview, play, the
 * user's list, and related channels. Playing follows the settings: premium channels for
 * subscribers, "watch ads to unlock", a wait page before the stream, and the player choice.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    /** The view type the channel dialogs read (the screen has one). */
    public static final int DEFAULT_FLAGS = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public boolean autoPlayEnabled;
    /** The settings manager. */
    public AppComponent settingsManager;
    public Object self;
    public MediaLibrary mediaLibrary;
    /** The signed-in user. */
    public ActionListener authManager;
    public String appVersion;
    public String deviceId;
    public RegisterViewModel2 tokenManager;
    /** The preference the app's validation stores, and its value while not validated. */
    public String settingsKey;
    public String settingsDefault;

    public StreamingDetailsBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    /** The channel shown. */
    public Media media;
    /** The channel as kept in the user's local list. */
    public Stream stream;
    /** Whether the channel is in the user's list. */
    public boolean inWatchlist;
    public RelatedstreamingAdapter relatedAdapter;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /** The wait page shown before a stream. */
    public CountDownTimer countdownTimer;
    /** The cast session that plays on a device, when one is connected; null otherwise. */
    public com.google.android.gms.cast.framework.CastSession castSession;
    /** The link last offered to the player apps (a bare one for the channel's own link): its headers go with it. */
    public MediaLink pickedLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        media = getIntent().getParcelableExtra("movie");
        if (media == null) {
            finish();
            return;
        }
        binding = StreamingDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        stream = new Stream();
        stream.setId(media.getId());
        stream.setName(media.getName());
        stream.setPosterPath(media.getPosterPath());
        stream.setLink(media.getLink());
        binding.streamingTitle.setText(media.getName());
        binding.streamingOverview.setText(media.getOverview());
        AppUtils.loadImage(this, media.getPosterPath(), binding.streamingPoster);
        binding.playButton.setOnClickListener(new PlayClickListener(this, media));
        binding.watchBtn.setOnClickListener(new WatchlistClickListener(this, media));
        showWatchlistState();
        // The channels related to this one fill the related list (ObserveOnceObserver kind 1).
        streamingDetailViewModel.loadRelated(media.getId());
        streamingDetailViewModel.relatedLiveData.observe(this, new com.norviro.norviro.ui.assinatura.ObserveOnceObserver(this, 1));
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    /** Whether the channel is online favourites' (favorite_online 1 with a login) or else the local watchlist's. */
    public boolean usesOnlineWatchlist() {
        return settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null;
    }

    /** Shows whether the channel is listed already: the user's online list, else the local watchlist. */
    public void showWatchlistState() {
        if (usesOnlineWatchlist()) {
            streamingDetailViewModel.compositeDisposable.add(streamingDetailViewModel.repository.getStreamingFavoriteState(media.getId())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(state -> showListed(state.getStatus() == 1),
                            error -> android.util.Log.e("StreamingetailsActivity", "Watchlist state not loaded", error)));
        } else {
            showListed(mediaLibrary.mediaDao.hasFavorite(Integer.parseInt(media.getId())));
        }
    }

    private void showListed(boolean listed) {
        inWatchlist = listed;
        binding.watchBtn.setImageResource(listed ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Plays the channel: its servers are offered when it has several, then the player choice. */
    public void playMedia(Media media) {
        List<MediaLink> links = media.getVideos();
        if (links == null || links.isEmpty()) {
            if (media.getLink() == null || media.getLink().isEmpty()) {
                DialogHelper.showNoStreamDialog(this);
                return;
            }
            chooseLaunch(media, media.getLink(), null);
            return;
        }
        if (links.size() == 1) {
            chooseLaunch(media, links.get(0).getLink(), links.get(0));
            return;
        }
        CharSequence[] servers = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            servers[i] = links.get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(servers, (dialog, which) -> chooseLaunch(media, links.get(which).getLink(), links.get(which)))
                .show();
    }

    private void chooseLaunch(Media media, String url, MediaLink link) {
        if (settingsManager.getSettings().getPlayerChoice() != 1) {
            confirmSelection(media, url, link);
            return;
        }
        pickedLink = link != null ? link : new MediaLink();
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.vlc).setOnClickListener(new StreamingDownloadClickListener(this, media, url, 0, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new StreamingDownloadClickListener(this, media, url, 1, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new StreamingDownloadClickListener(this, media, url, 2, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamingConfirmClickListener(this, media, url, link, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Plays {@code url}, a link of the channel, in the app's player. */
    public void confirmSelection(Media media, String url, MediaLink link) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(media.getId(), null,
                link != null ? link.getServer() : null, "streaming", media.getName(), url, media.getPosterPath(),
                null, null, null, null, null, null, null, null, null, media.getPremium(),
                link != null ? link.getHls() : 1, media.getImdbId(), media.getBackdropPath(), 0, 0, null,
                media.getName(), media.getVoteAverage(), link != null ? link.getDrmUuid() : null,
                link != null ? link.getDrmLicenseUri() : null, link != null ? link.getDrm() : 0));
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** Offers the player apps for {@code url} (the settings ask for a choice of player). */
    public void startAlternativePlayer(Media media, String url, MediaLink link) {
        chooseLaunch(media, url, link);
    }

    /** Plays {@code url} in the app's player. */
    public void startDefaultPlayer(Media media, String url, MediaLink link) {
        confirmSelection(media, url, link);
    }

    /** Plays {@code url}, a live stream of the channel, on the connected cast device. */
    public void startCasting(Media media, String url) {
        com.google.android.gms.cast.MediaMetadata metadata =
                new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_GENERIC);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getName());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(metadata)
                .build();
        com.google.android.gms.cast.MediaQueueItem item =
                new com.google.android.gms.cast.MediaQueueItem.Builder(info).setAutoplay(true).build();
        castSession.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{item}, 0,
                com.google.android.gms.cast.MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
    }

    /** Hands {@code url} to a player app: 0 VLC, 1 MX Player, else Web Video Caster. */
    public void downloadSelection(Media media, String url, int option) {
        if (option == 0) {
            AppUtils.openEpisodeInVlc(this, url, media, settingsManager, pickedLink);
        } else if (option == 1) {
            AppUtils.streamMovieWithMxPlayer(this, url, media, settingsManager, pickedLink);
        } else {
            AppUtils.openWebCasterForMedia(this, url, media, settingsManager, pickedLink);
        }
    }

    /** "Watch ads to unlock": a rewarded ad plays the channel; the user may go premium instead. */
    public void openWithAds(Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(dialog, media, this));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            DialogHelper.showPremiumDialog(this);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Shows the settings' wait page for ten seconds, then plays the channel. */
    public static final class WebviewCountDownTimer extends CountDownTimer {
        public final Dialog dialog;
        public final Media media;
        public final StreamingetailsActivity activity;
        private boolean loaded;

        public WebviewCountDownTimer(Dialog dialog, Media media, StreamingetailsActivity activity) {
            super(10000, 1000);
            this.dialog = dialog;
            this.media = media;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!loaded) {
                WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                webView.setWebViewClient(new WebViewClient());
                String page = activity.settingsManager.getSettings().getWebViewUrl();
                webView.loadUrl(page != null && !page.isEmpty() ? page : AppConstants.baseUrl + "webview");
                loaded = true;
            }
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            activity.countdownTimer = null;
            activity.playMedia(media);
        }
    }

    /** Receives the answer to removing the channel from the user's list. */
    public static final class FavoriteRemovedObserver implements Observer<StatusResponse> {
        public final StreamingetailsActivity activity;

        public FavoriteRemovedObserver(StreamingetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull StatusResponse response) {
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            activity.inWatchlist = true;
            activity.binding.watchBtn.setImageResource(R.drawable.ic_in_favorite);
        }

        @Override
        public void onComplete() {
        }
    }

    /** Receives the answer to adding the channel to the user's list. */
    public static final class FavoriteAddedObserver implements Observer<StatusResponse> {
        public final StreamingetailsActivity activity;
        public final Media media;

        public FavoriteAddedObserver(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull StatusResponse response) {
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            activity.inWatchlist = false;
            activity.binding.watchBtn.setImageResource(R.drawable.add_from_queue);
        }

        @Override
        public void onComplete() {
        }
    }
}
