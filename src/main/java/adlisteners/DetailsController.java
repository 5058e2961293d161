/*
 * Binds the paged Episode rows of a season and carries out what their clicks choose.
 * onBindViewHolder fills a row, observes its resume record on the screen's lifecycle and attaches
 * four listeners that call back into the row holder. onStreamClicked decides between the player, a
 * rewarded-ad dialog and the premium dialog, and the server choice goes to
 * ServerChoiceDialogListener. Downloads go from onDownloadClicked to DownloadChoiceClickListener,
 * and resolved host links come back through DownloadCallbackA or B, which ask for a quality or go
 * straight to playEpisode or startDownload. The constructor starts loading the rewarded ads.
 */
package adlisteners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ResumeLayoutBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import comments.CommentsAdapter;
import model.MediaIntentFactory;
import resolver.CastHelper;

/**
 * The episode list of an anime season on its details screen: one row per episode (cover, title,
 * overview, resume progress, play and download buttons, a menu). Playing asks for the server, then
 * hands the link to the player, an external player, the cast device or the resolver; downloading
 * asks for the link, then for the download app.
 */
public class DetailsController extends PagedListAdapter<Episode, DetailsController.CommentAdapter> {

    /**
     * The series' media id, the first value of the player's media key.
     */
    public final String mediaId;
    public final String serieId;
    public final String seasonId;
    /**
     * Used twice in the player's media key and in the download label.
     */
    public final String seasonNumber;
    public final SharedPreferences preferences;
    /** The signed-in user. */
    public final ActionListener authManager;
    /** The settings manager. */
    public final AppComponent appComponent;
    /**
     * Supplies each row's resume LiveData (genreDao) and records downloads.
     */
    public final MediaLibrary mediaLibrary;
    /**
     * The series title: in the player key, as the cast subtitle and in the download label.
     */
    public final String mediaName;
    public final String posterPath;
    public final RegisterViewModel2 tokenManager;
    /** The details screen. */
    public final Context context;
    /**
     * 1 marks the title as premium; onStreamClicked reads null as 0.
     */
    public final Integer premium;
    /**
     * Sent whole as the "movie" extra and read for its IMDb id, so startPlayer needs it non-null.
     */
    public final Media media;
    /**
     * Passed into the player's media key.
     */
    public final String animeKey;
    /**
     * Passed into the player's media key.
     */
    public final String backdropPath;

    /** Resolves the host link picked last. */
    public CastHelper castHelper;
    /** The comments of the episode whose comments are open. */
    public CommentsAdapter commentsAdapter;
    /**
     * Created and loaded only when the settings give a unit id for it; otherwise it stays null.
     */
    public com.zenvovel.ads.rewarded.RewardedAd zenvovelAd;
    public MaxRewardedAd applovinAd;
    /**
     * Set by the load callback in loadInterstitialAd; while it is non-null no new load starts.
     */
    public RewardedAd admobAd;

    /**
     * Lets the paged list diff two pages: the same id means the same row, and Episode.equals
     * decides whether the row must be rebound.
     */
    public static final DiffUtil.ItemCallback<Episode> DIFF_CALLBACK = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            // The ids are compared with equals, so two boxed ids with the same value match.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return oldItem.equals(newItem);
        }
    };

    public DetailsController(String mediaId, String serieId, String seasonId, String seasonNumber,
                             SharedPreferences preferences, ActionListener authManager, AppComponent appComponent,
                             MediaLibrary mediaLibrary, String mediaName, String posterPath,
                             RegisterViewModel2 tokenManager, Context context, Integer premium, Media media,
                             String animeKey, String backdropPath, Object playerHelper) {
        // The diff callback has to reach the superclass before any page is submitted.
        super(DIFF_CALLBACK);
        this.mediaId = mediaId;
        this.serieId = serieId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.preferences = preferences;
        this.authManager = authManager;
        this.appComponent = appComponent;
        this.mediaLibrary = mediaLibrary;
        this.mediaName = mediaName;
        this.posterPath = posterPath;
        this.tokenManager = tokenManager;
        this.context = context;
        this.premium = premium;
        this.media = media;
        this.animeKey = animeKey;
        this.backdropPath = backdropPath;
        // The third rewarded ad exists only when its unit id is configured.
        if (appComponent.getSettings().getZenvovelRewardedUnitId() != null) {
            zenvovelAd = new com.zenvovel.ads.rewarded.RewardedAd(context,
                    appComponent.getSettings().getZenvovelRewardedUnitId());
            zenvovelAd.loadAd();
        }
        // The AdMob rewarded ad starts loading as soon as the list is built, so it can be ready
        // when a row asks for it.
        loadInterstitialAd();
    }

    @NonNull
    @Override
    public CommentAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching (false), since the RecyclerView attaches the row itself.
        return new CommentAdapter(ResumeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentAdapter holder, int position) {
        // A paged list returns null for a placeholder that is not loaded yet.
        Episode episode = getItem(position);
        // Holders are recycled, so the previous episode's resume observer is removed first;
        // otherwise its progress could land on this row. This runs before the null check, so
        // placeholders stop observing too.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
            holder.resumeObserver = null;
        }
        if (episode == null) {
            return;
        }
        ResumeLayoutBinding binding = holder.binding;
        binding.eptitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        binding.epoverview.setText(episode.getOverview());
        AppUtils.loadImage(context, episode.getStillPath(), binding.epcover);
        // Progress and remaining time are reset to hidden on every bind, so a recycled row shows
        // no stale progress.
        binding.resumeProgressBar.setVisibility(android.view.View.GONE);
        binding.timeRemaining.setVisibility(android.view.View.GONE);
        // Observing needs a LifecycleOwner; from any other context the row gets no resume
        // progress.
        if (context instanceof LifecycleOwner) {
            holder.resumeData = mediaLibrary.genreDao.getResume(episode.getId());
            holder.resumeObserver = new ResumeProgressObserver(holder, episode);
            holder.resumeData.observe((LifecycleOwner) context, holder.resumeObserver);
        }
        // Each listener gets the holder, the episode and the adapter position of this bind.
        binding.cardView.setOnClickListener(new EpisodeClickListener(holder, episode, position));
        binding.miniPlay.setOnClickListener(new StreamClickListener(holder, episode, position));
        binding.downloadEpisode.setOnClickListener(new DownloadClickListener(holder, episode, position));
        binding.episodeLayout.setOnClickListener(new EpisodeMenuClickListener(holder, episode, position));
    }

    /** (Re)loads the AdMob rewarded ad the "watch to unlock" dialog shows. */
    public void loadInterstitialAd() {
        String unitId = appComponent.getSettings().getAdmobRewardedUnitId();
        // Nothing loads while an ad is held or when no unit id is configured.
        if (admobAd == null && unitId != null) {
            RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    // A failed load is not handled, so admobAd stays null and the next call tries
                    // again.
                    admobAd = rewardedAd;
                }
            });
        }
    }

    /** After a rewarded ad: plays the episode's first link in the player. */
    public static void playEpisodeDirectNoDownload(DetailsController controller, Episode episode) {
        // Needs at least one link; it always plays the first one from position 0.
        EpisodeLink link = episode.getLinks().get(0);
        controller.startPlayer(episode, link.getLink(), link, 0);
    }

    /** Offers the download apps for a link of {@code episode}. */
    public void playEpisode(Episode episode, String url, EpisodeLink link) {
        Dialog dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_download_options);
        dialog.setCancelable(false);
        // The window's attributes are copied now, then bottom gravity and full width and height
        // are set. They are applied only after show(), so they override the dialog's defaults.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((LinearLayout) dialog.findViewById(R.id.withAdm)).setOnClickListener(new DialogDownloadClickListener(this, url, episode, dialog));
        ((LinearLayout) dialog.findViewById(R.id.with1DM)).setOnClickListener(new DialogPlayClickListener(this, url, episode, dialog));
        ((LinearLayout) dialog.findViewById(R.id.withApp)).setOnClickListener(new StreamChoiceClickListener2(this, episode, url, link, dialog));
        // The close button only dismisses; the dialog is not cancelable otherwise.
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Downloads a link of {@code episode} with the app's own download manager. */
    public void startDownload(Episode episode, String url, EpisodeLink link) {
        // Enqueues the file, then records it under a label, e.g. "Show : 2 : 5 - Pilot" for
        // episode 5 "Pilot" of season "2", with type "anime".
        AppUtils.startDownload(context, url, episode, media, appComponent);
        AppUtils.keepEpisodeDownload(mediaLibrary, url, episode, mediaName + " : " + seasonNumber + " : "
                + episode.getEpisodeNumber() + " - " + episode.getName(), media, "anime", null);
    }

    /** Starts the app's player on {@code url}, a link of {@code episode}. */
    public void startPlayer(Episode episode, String url, EpisodeLink link, int position) {
        // The episode id goes in as a number and three times as a string, the season number twice,
        // and position as the start position; the link supplies the server, HLS flag and DRM
        // fields.
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(mediaId, null, link.getServer(), "anime",
                mediaName, url, episode.getStillPath(), null, episode.getId(), seasonNumber,
                String.valueOf(episode.getId()), seasonId, episode.getName(), seasonNumber, position,
                String.valueOf(episode.getId()), premium, link.getHls(), media.getImdbId(), backdropPath,
                0, 0, animeKey, mediaName, parseRating(episode.getVoteAverage()), link.getDrmUuid(),
                link.getDrmLicenseUri(), link.getDrm()));
        // The whole Media object travels with the intent besides the media key.
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /**
     * null or unparsable values give 0, e.g. "7.5" gives 7.5f and "N/A" gives 0f.
     */
    private static float parseRating(String value) {
        try {
            return value == null ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** One episode row. */
    public final class CommentAdapter extends RecyclerView.ViewHolder {
        public final ResumeLayoutBinding binding;
        /** The list this row belongs to. */
        public final DetailsController controller = DetailsController.this;
        /** The resume progress this row observes, and its observer. */
        private LiveData resumeData;
        private Observer resumeObserver;

        public CommentAdapter(@NonNull ResumeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The cover: plays the episode's first link. */
        public void selectEpisode(Episode episode, int position) {
            // The cover goes through the same access checks as the play button.
            onStreamClicked(episode, position);
        }

        /**
         * Play: a premium episode plays for a subscriber only; with "watch ads to unlock" on, a
         * free one asks for a rewarded ad first; then the servers are offered.
         */
        public void onStreamClicked(Episode episode, int position) {
            // A null premium flag on the user or the title counts as 0. Traced: title 1 with
            // subscriber 1 plays; watch-ads 1 with title not 1 and subscriber 0 shows the ad
            // dialog; watch-ads 0 with title 0 plays. Otherwise a non-subscriber or a non-free
            // title gets the premium dialog, and only a subscriber on a free title plays, e.g.
            // title 0, watch-ads 1, subscriber 1.
            Integer userFlag = authManager.getUser().getPremium();
            int subscriber = userFlag != null ? userFlag : 0;
            int access = premium != null ? premium : 0;
            int watchAds = appComponent.getSettings().getWatchAdsToUnlock();
            if (access == 1 && subscriber == 1) {
                playEpisodeAt(episode, position);
            } else if (watchAds == 1 && access != 1 && subscriber == 0) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.watch_to_unlock);
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new RewardedAdClickListener(this, episode, position, true, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else if (watchAds == 0 && access == 0) {
                playEpisodeAt(episode, position);
            } else if (subscriber != 1 || access != 0) {
                DialogHelper.showPremiumDialog(context);
            } else {
                playEpisodeAt(episode, position);
            }
        }

        /** Offers the episode's servers; the one picked plays (ServerChoiceDialogListener). */
        public void playEpisodeAt(Episode episode, int position) {
            // A null or empty link list shows a toast and offers nothing.
            List<EpisodeLink> links = episode.getLinks();
            if (links == null || links.isEmpty()) {
                Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            // The current cast session, which is null when not casting; the server listener
            // receives it either way.
            CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            // Server names keep the link order, so the index picked maps straight back to the
            // links list.
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(servers, new ServerChoiceDialogListener(this, episode, session, position))
                    .show();
        }

        /** Download: offers the episode's links (DownloadChoiceClickListener). */
        public void onDownloadClicked(Episode episode, int position) {
            // A null or empty link list shows a toast and offers nothing.
            List<EpisodeLink> links = episode.getLinks();
            if (links == null || links.isEmpty()) {
                Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(servers, new DownloadChoiceClickListener(controller, links, episode))
                    .show();
        }

        /** Plays {@code url} in the app's player. */
        public void playStream(int position, String url, Episode episode, EpisodeLink link) {
            // openPlayer and playVideo's in-app choice both end here.
            startPlayer(episode, url, link, position);
        }

        /** The same as playStream, under the name the in-app player choice calls. */
        public void openPlayer(int position, String url, Episode episode, EpisodeLink link) {
            playStream(position, url, episode, link);
        }

        /** Offers the players (VLC, MX Player, the app's, Web Video Caster) for {@code url} of the link picked. */
        public void playVideo(Episode episode, int position, String url, EpisodeLink link) {
            // The in-app player choice runs playStream with the same position, url, episode and
            // link.
            AppUtils.offerEpisodePlayers(context, url, episode, link, () -> playStream(position, url, episode, link));
        }

        /** A quality of a resolved host link (CastServerDialogListener): the players get the first link, as that listener's in-app play does. */
        public void playVideo(Episode episode, int position, String url) {
            // Needs a non-empty link list, since the link passed on is always the first.
            playVideo(episode, position, url, episode.getLinks().get(0));
        }

        /** Sends {@code url} to the cast device and opens its controls. */
        public void castVideo(Episode episode, CastSession session, String url) {
            // The item is typed as a movie; the title is the episode name, the subtitle the series
            // name, and an image is added only when the episode has a still.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, mediaName);
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            MediaInfo info = new MediaInfo.Builder(url).setMetadata(metadata).build();
            // With no remote client nothing is sent and the controls are not opened.
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            // One autoplaying item, starting at index 0 with repeat mode 0, which is repeat off.
            client.queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()},
                    0, 0, null);
            // The expanded controls open only after the queue was sent.
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
    }

    /** Receives the qualities of a host link picked to download, with a player choice of 1. */
    public static final class DownloadCallbackA implements CastHelper.DownloaderCallbackHolder {
        public final DetailsController controller;
        public final Episode episode;
        public final List<EpisodeLink> links;
        /**
         * The index in links of the link the user picked.
         */
        public final int index;

        public DownloadCallbackA(DetailsController controller, Episode episode, List<EpisodeLink> links, int index) {
            this.controller = controller;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
            // With several qualities the user picks one by label; with one, its url goes straight
            // to the download-app choice in playEpisode, so the list must not be empty.
            if (multiple) {
                new AlertDialog.Builder(controller.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setItems(labels(qualities), new EpisodeSelectListener(this, episode, qualities, links, index))
                        .show();
            } else {
                controller.playEpisode(episode, qualities.get(0).url, links.get(index));
            }
        }

        @Override
        public void onError() {
            // A resolve failure only shows a toast; nothing is retried.
            Toast.makeText(controller.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** Receives the qualities of a host link picked to download with the app itself. */
    public static final class DownloadCallbackB implements CastHelper.DownloaderCallbackHolder {
        public final DetailsController controller;
        public final Episode episode;
        public final List<EpisodeLink> links;
        public final int index;

        public DownloadCallbackB(DetailsController controller, Episode episode, List<EpisodeLink> links, int index) {
            this.controller = controller;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
            // The same flow as DownloadCallbackA, but a single quality goes straight to
            // startDownload.
            if (multiple) {
                new AlertDialog.Builder(controller.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setItems(labels(qualities), new SourceSelectListener(this, episode, qualities, links, index))
                        .show();
            } else {
                controller.startDownload(episode, qualities.get(0).url, links.get(index));
            }
        }

        @Override
        public void onError() {
            // A resolve failure only shows a toast; nothing is retried.
            Toast.makeText(controller.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Labels keep the order of qualities, so the index picked in a dialog maps straight back to
     * the quality.
     */
    private static CharSequence[] labels(List<QualityOption> qualities) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        return labels;
    }
}
