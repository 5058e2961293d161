package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.databinding.ResumeProgressBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import comments.CommentsAdapter;
import model.MediaIntentFactory;
import resolver.CastHelper;
import resolver.DownloadFactory;
import com.norviro.norviro.data.model.quality.QualityOption;

/**
 * The episode list of a series season on its details screen: one row per episode, with the part
 * already watched. Playing asks for the server, then hands the link to the player (or offers the
 * players, as the settings ask), the cast device or the resolver; downloading asks for the link, then for the download
 * app. A premium series plays and downloads for subscribers only.
 */
public class MediaListFragment extends RecyclerView.Adapter<MediaListFragment.ListItemActions> {

    public final String mediaId;
    public final String posterPath;
    public final String seasonId;
    public final String seasonNumber;
    public final SharedPreferences preferences;
    /** The signed-in user. */
    public final ActionListener authManager;
    /** The settings manager. */
    public final AppComponent settingsManager;
    public final MediaLibrary repository;
    public final String serieName;
    public final String network;
    /** The login's tokens. */
    public final RegisterViewModel2 tokenManager;
    /** The details screen. */
    public final Context context;
    public final String genreName;
    /** The series shown. */
    public final Media media;
    /** The series' access: 1 subscribers only. */
    public final int premiumStatus;

    /** The season's episodes. */
    public List<Episode> episodes;
    /** Whether the episodes are shown in reverse order (the series screen's sort button flips it). */
    public boolean isReversed;
    /** Resolves the host link picked last. */
    public CastHelper castHelper;
    /** The comments of the episode whose comments are open. */
    public CommentsAdapter commentsAdapter;
    public InterstitialAd interstitialAd;
    public com.zenvovel.ads.rewarded.RewardedAd zenvovelRewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    /** The wait page shown before an episode, while the settings ask for one. */
    public android.os.CountDownTimer countDownTimer;
    /** Whether the wait page has been loaded for the current wait. */
    public boolean webViewLoaded;

    public MediaListFragment(String mediaId, String posterPath, String seasonId, String seasonNumber,
                             SharedPreferences preferences, ActionListener authManager, AppComponent settingsManager,
                             MediaLibrary repository, String serieName, String network, RegisterViewModel2 tokenManager,
                             SerieDetailsActivity context, String genreName, Object extraConfig, Object serieId,
                             Object playbackKey, Object navigator, Object adController) {
        this.mediaId = mediaId;
        this.posterPath = posterPath;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.preferences = preferences;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.repository = repository;
        this.serieName = serieName;
        this.network = network;
        this.tokenManager = tokenManager;
        this.context = context;
        this.genreName = genreName;
        this.media = context.getMedia();
        this.premiumStatus = media != null ? media.getPremium() : 0;
        loadInterstitialAd();
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public ListItemActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListItemActions(ResumeProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemActions holder, int position) {
        Episode episode = episodes.get(position);
        ((android.widget.TextView) holder.itemView.findViewById(R.id.episodeName)).setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.resumeProgressBar.setVisibility(android.view.View.GONE);
        holder.binding.timeRemaining.setVisibility(android.view.View.GONE);
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
            holder.resumeObserver = null;
        }
        // The part watched, as the player's episode list reads it: the stored resume, or the backend's.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            holder.resumeData = repository.resumeDao.getResume(episode.getId());
            holder.resumeObserver = new DataChangeObserver(0, holder, episode);
            holder.resumeData.observe((SerieDetailsActivity) context, holder.resumeObserver);
        } else {
            repository.apiService.getResumeById(String.valueOf(episode.getId()), settingsManager.getSettings().apiToken)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver5(holder, episode));
        }
        holder.itemView.setOnClickListener(v -> holder.requestEpisode(episode, holder.getBindingAdapterPosition()));
        // The row's download button (the episode menu's download clicks it): as the download access allows.
        holder.binding.button.setOnClickListener(new DownloadClickListener2(holder, episode, position));
        holder.itemView.setOnLongClickListener(v -> {
            downloadEpisode(this, episode);
            return true;
        });
        // The row's menu: play (the episode's details), report, comments.
        holder.itemView.findViewById(R.id.episodeMenu).setOnClickListener(v -> {
            androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(v.getContext(), v);
            menu.inflate(R.menu.episode_item_popup);
            menu.getMenu().findItem(R.id.episode_comments).setVisible(settingsManager.getSettings().getEnableComments() != 0);
            menu.setOnMenuItemClickListener(new EpisodeMenuItemListener(holder, episode, holder.getBindingAdapterPosition()));
            menu.show();
        });
    }

    /**
     * Loads the AdMob interstitial shown before an episode, when the settings name one, and the
     * rewarded ad that "watch an ad to play" shows. The rewarded ad's content callback calls this
     * again when the ad is dismissed, so a fresh one is ready for the next episode.
     */
    public void loadInterstitialAd() {
        String unitId = settingsManager.getSettings().getAdmobInterstitialId();
        if (interstitialAd == null && unitId != null) {
            InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
        }
        loadRewardedAd();
    }

    /** Loads the AdMob rewarded ad that the episode rows show, when the settings name its unit; null until one is loaded. */
    public void loadRewardedAd() {
        String unitId = settingsManager.getSettings().getAdmobRewardedUnitId();
        if (unitId != null) {
            com.google.android.gms.ads.rewarded.RewardedAd.load(context, unitId, new AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        }
    }

    private boolean subscriber() {
        Integer flag = authManager.getUser().getPremium();
        return flag != null && flag == 1;
    }

    /** Download: a premium series' episode downloads for subscribers only; then the links are offered. */
    public static void downloadEpisode(MediaListFragment fragment, Episode episode) {
        if (fragment.premiumStatus == 1 && !fragment.subscriber()) {
            DialogHelper.showPremiumDialog(fragment.context);
            return;
        }
        List<EpisodeLink> links = episode.getLinks();
        if (links == null || links.isEmpty()) {
            Toast.makeText(fragment.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence[] servers = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            servers[i] = links.get(i).getServer();
        }
        new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(servers, new DownloadChoiceListener(fragment, links, episode))
                .show();
    }

    /** After a rewarded ad: the episode's servers are offered. */
    public static void onAdCompleted(MediaListFragment fragment, Episode episode) {
        ListItemActions.chooseServer(fragment, episode, 0);
    }

    /** Offers the download apps for a link of {@code episode}. */
    public void startPlayerDownload(Episode episode, String url, EpisodeLink link) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_download_options);
        dialog.findViewById(R.id.withAdm).setOnClickListener(v -> {
            AppUtils.downloadWithAdm(context, url, episode, settingsManager);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.with1DM).setOnClickListener(v -> {
            AppUtils.downloadWith1DM(context, url, episode, settingsManager);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.withApp).setOnClickListener(v -> {
            startDownload(episode, url, link);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The quality picked for a download: the download app is asked for, as with a single quality. */
    public void onDownloadQualitySelected(Episode episode, String url, EpisodeLink link) {
        startPlayerDownload(episode, url, link);
    }

    /** The same, under the name the quality list of a resolved link reports the pick by. */
    public void onQualitySelected(Episode episode, String url, EpisodeLink link) {
        onDownloadQualitySelected(episode, url, link);
    }

    /** Downloads a link of {@code episode} with the app's own download manager. */
    public void startDownload(Episode episode, String url, EpisodeLink link) {
        AppUtils.startDownload(context, url, episode, media, settingsManager);
        AppUtils.keepEpisodeDownload(repository, url, episode, serieName + " : " + seasonNumber + " : "
                + episode.getEpisodeNumber() + " - " + episode.getName(), media, "1", genreName);
    }

    /** One episode row. */
    public final class ListItemActions extends RecyclerView.ViewHolder {
        /** The view type of the rows (the list has one). */
        public static final int DEFAULT_FLAGS = 0;

        public final ResumeProgressBinding binding;
        /** The row's binding, as the resume observers read it. */
        public final ResumeProgressBinding resumeBinding;
        /** The list this row belongs to. */
        public final MediaListFragment fragment = MediaListFragment.this;
        /** The same list, as some listeners read it. */
        public final MediaListFragment outer = MediaListFragment.this;

        public ListItemActions(@NonNull ResumeProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.resumeBinding = binding;
        }

        /** The resume progress this row observes, and its observer. */
        private LiveData resumeData;
        private Observer resumeObserver;

        /** Opens a streamable episode: its servers are offered and the one picked plays. */
        public void openStream(Episode episode, int position) {
            chooseServer(fragment, episode, position);
        }

        /**
         * The episode played once its ad (if any) is over, as the ad callbacks continue: its
         * servers are offered.
         */
        public void playEpisode(Episode episode, int position) {
            chooseServer(fragment, episode, position);
        }

        /**
         * A tap on the episode: a premium episode plays for a subscriber only; with "watch ads to
         * unlock" on, a free one asks for a rewarded ad first; then the servers are offered.
         */
        public void requestEpisode(Episode episode, int position) {
            boolean subscriber = subscriber();
            int watchAds = settingsManager.getSettings().getWatchAdsToUnlock();
            if (premiumStatus == 1 && subscriber) {
                chooseServer(fragment, episode, position);
            } else if (watchAds == 1 && premiumStatus != 1 && !subscriber) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.watch_to_unlock);
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new RewardedAdClickListener(this, episode, position, true, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else if (watchAds == 0 && premiumStatus == 0) {
                chooseServer(fragment, episode, position);
            } else if (!subscriber || premiumStatus != 0) {
                DialogHelper.showPremiumDialog(context);
            } else {
                chooseServer(fragment, episode, position);
            }
        }

        /** Offers the episode's servers; the one picked plays (CastChoiceListener). */
        static void chooseServer(MediaListFragment fragment, Episode episode, int position) {
            List<EpisodeLink> links = episode.getLinks();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamEpisodeDialog(fragment.context);
                return;
            }
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer();
            }
            CastSession session = CastContext.getSharedInstance(fragment.context).getSessionManager().getCurrentCastSession();
            new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(servers, (dialog, which) -> {
                        EpisodeLink link = links.get(which);
                        if (link.getEmbed() == 1) {
                            Intent intent = new Intent(fragment.context,
                                    com.norviro.norviro.ui.player.activities.EmbedActivity.class);
                            intent.putExtra("link", link.getLink());
                            fragment.context.startActivity(intent);
                        } else if (link.getSupportedHosts() == 1) {
                            fragment.resolve(episode, link, position, session);
                        } else if (session != null && session.isConnected()) {
                            fragment.castEpisode(episode, session, link.getLink());
                        } else if (fragment.settingsManager.getSettings().getPlayerChoice() == 1) {
                            fragment.choosePlayer(position, link.getLink(), episode, link);
                        } else {
                            fragment.playLink(position, link.getLink(), episode, link);
                        }
                    })
                    .show();
        }

        /** Download: the episode's links are offered. */
        public void download(Episode episode, int position) {
            downloadEpisode(fragment, episode);
        }

        /** "Watch ads to unlock" for a download ({@code play} false) or a play. */
        public void showDownloadUnlockAd(Episode episode, int position, boolean play) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardedAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                DialogHelper.showPremiumDialog(context);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Plays {@code url} in the app's player. */
        public void playStream(int position, String url, Episode episode, EpisodeLink link) {
            fragment.playLink(position, url, episode, link);
        }

        /** Plays {@code url} of the episode's link at {@code position} in the app's player. */
        public void playLink(int position, String url, Episode episode, EpisodeLink link) {
            fragment.playLink(position, url, episode, link);
        }

        /** Sends {@code url} to the cast device. */
        public void startCastPlayback(Episode episode, CastSession session, String url) {
            fragment.castEpisode(episode, session, url);
        }
    }

    /** Resolves a host link; the quality picked (or the only one) plays or is cast. */
    private void resolve(Episode episode, EpisodeLink link, int position, CastSession session) {
        castHelper = new CastHelper(context);
        if (settingsManager.getSettings().getServerKey() != null) {
            CastHelper.apiKey = DownloadFactory.create(settingsManager, castHelper);
        }
        castHelper.callback = new CastHelper.DownloaderCallbackHolder() {
            @Override
            public void onQualitiesLoaded(java.util.ArrayList<QualityOption> qualities, boolean multiple) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).quality;
                }
                android.content.DialogInterface.OnClickListener pick = (dialog, which) -> {
                    if (session != null && session.isConnected()) {
                        castEpisode(episode, session, qualities.get(which).url);
                    } else if (settingsManager.getSettings().getPlayerChoice() == 1) {
                        choosePlayer(position, qualities.get(which).url, episode, link);
                    } else {
                        playLink(position, qualities.get(which).url, episode, link);
                    }
                };
                if (multiple) {
                    new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.select_qualities)
                            .setItems(labels, pick)
                            .show();
                } else {
                    pick.onClick(null, 0);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        };
        castHelper.resolve(link.getLink());
    }

    /** Plays {@code url} of the episode's link; the position is the episode's place in the list. */
    public void playLink(Episode episode, String url, EpisodeLink link) {
        int position = episodes != null ? episodes.indexOf(episode) : 0;
        playLink(Math.max(position, 0), url, episode, link);
    }

    public void playLink(int position, String url, Episode episode, EpisodeLink link) {
        String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(mediaId, null, link.getServer(), "1",
                title, url, episode.getStillPath(), null, episode.getId(), seasonNumber, String.valueOf(episode.getId()),
                seasonId, episode.getName(), seasonNumber, position, String.valueOf(episode.getId()), premiumStatus,
                link.getHls(), episode.getImdbExternalId(), media != null ? media.getBackdropPath() : null,
                0, 0, genreName, serieName, 0f, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()));
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Offers the players (VLC, MX Player, the app's, Web Video Caster) for {@code url}, as the anime episodes do. */
    public void choosePlayer(int position, String url, Episode episode, EpisodeLink link) {
        AppUtils.offerEpisodePlayers(context, url, episode, link, () -> playLink(position, url, episode, link));
    }

    private void castEpisode(Episode episode, CastSession session, String url) {
        if (session == null || session.getRemoteMediaClient() == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, serieName);
        if (episode.getStillPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
        }
        MediaInfo info = new MediaInfo.Builder(url).setMetadata(metadata).build();
        session.getRemoteMediaClient().queueLoad(
                new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
        context.startActivity(new Intent(context, ExpandedControlsActivity.class));
    }
}
