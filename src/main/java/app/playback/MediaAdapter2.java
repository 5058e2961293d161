package app.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemMediaBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import model.MediaIntentFactory;
import resolver.CastHelper;

/**
 * The home screen's row of the latest titles. A title opens its details screen; the holder also
 * plays a title straight from the row (a movie's servers, a series' or anime's first episode, a live
 * channel), with the premium, "watch ads to unlock" and player-choice settings the row's observers
 * apply.
 */
public class MediaAdapter2 extends RecyclerView.Adapter<MediaAdapter2.MediaViewHolder> {

    /** The titles shown. */
    public List<Media> latestList;
    public Context context;
    /** The settings manager. */
    public AppComponent settings;
    /** The signed-in user. */
    public ActionListener authManager;
    public MediaLibrary mediaLibrary;
    /** The settings manager, as the play observers read it. */
    public AppComponent preferences;
    /** The app's shared preferences (the "wifi_check" switch). */
    public SharedPreferences sharedPrefs;
    /** The signed-in user, as the play observer reads it. */
    public ActionListener appContext;
    /** The item handed to the player last. */
    public MediaIntentFactory mediaModel;
    /** The genre of the title played last (its last genre). */
    public String mediaGenre;
    public String serverName;
    /** Resolves the host link picked last. */
    public CastHelper castHelper;
    /** Whether the title shown is in the user's list. */
    public boolean inMyList;
    /** The wait before a play, while the settings ask for one. */
    public CountDownTimer timer;
    /** Whether the page shown before a play has been loaded for the current wait. */
    public boolean isAdShown;
    /** The wait before a play (and the page it shows), which a premium user's play skips. */
    public final PendingAd adManager = new PendingAd();
    /** The same wait, as the stream observer hides it. */
    public final PendingAd loader = adManager;

    /** The wait before a play: a play that needs no wait stops it, so its page never shows over the player. */
    public final class PendingAd {
        public void cancel() {
            stopWait();
        }

        public void disable() {
            cancel();
        }

        public void hideLoader() {
            cancel();
        }
    }

    public MediaAdapter2() {
    }

    /** Stops the wait before a play, if one runs. */
    protected void stopWait() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int getItemCount() {
        return latestList != null ? latestList.size() : 0;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new MediaViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = latestList.get(position);
        holder.binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        AppUtils.loadImage(context, media.getPosterPath(), holder.binding.icon);
        holder.itemView.setOnClickListener(v -> AppUtils.openDetails(context, media.getId(),
                media.getTitle() != null ? media.getTitle() : media.getName(), media.getType(), settings, media.getId()));
    }

    /** One title of the row. */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The view type of the row's items (the row has one). */
        public static final int count = 0;

        public final ItemMediaBinding binding;
        /** The row this title belongs to. */
        public final MediaAdapter2 adapter = MediaAdapter2.this;

        public MediaViewHolder(@NonNull ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** A row of another layout that plays titles the same way (the featured row's holder). */
        protected MediaViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
            this.binding = null;
        }

        private CastSession castSession() {
            return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        }

        /** A movie: its servers are offered; the one picked plays (LinkChoiceListener). */
        public void playMedia(Media media) {
            List<MediaLink> videos = media.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            for (com.norviro.norviro.data.model.genres.Genre genre : media.getGenres()) {
                mediaGenre = genre.getName();
            }
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                servers[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(servers, new LinkChoiceListener(this, media, castSession()))
                    .show();
        }

        /** An anime: the servers of its first episode are offered (SourceChoiceListener). */
        public void playAnime(Media media) {
            playFirstEpisode(media);
        }

        /** A series: the servers of its first episode are offered (SourceChoiceListener). */
        public void playSerie(Media media) {
            playFirstEpisode(media);
        }

        private void playFirstEpisode(Media media) {
            if (media.getSeasons() == null || media.getSeasons().isEmpty()
                    || media.getSeasons().get(0).getEpisodes().isEmpty()
                    || media.getSeasons().get(0).getEpisodes().get(0).getLinks().isEmpty()) {
                DialogHelper.showNoStreamEpisodeDialog(context);
                return;
            }
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            CharSequence[] servers = new CharSequence[episode.getLinks().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = episode.getLinks().get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(servers, new SourceChoiceListener(this, media, castSession()))
                    .show();
        }

        /** A live channel: its link plays in the app's player. */
        public void playStreaming(Media media) {
            if (media.getLink() == null || media.getLink().isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            mediaModel = MediaIntentFactory.create(media.getId(), null, null, "streaming", media.getName(),
                    media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                    media.getPremium(), 1, null, media.getBackdropPath(), 0, 0, null, media.getName(), 0f,
                    null, null, 0);
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", mediaModel);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        /** A movie's link chosen in a player chooser (position is the chosen server): it plays in the app's player. */
        public void playMedia(Media media, String link, int position) {
            mediaModel = MediaIntentFactory.create(media.getId(), null, null, "0", media.getTitle(),
                    link, media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                    media.getPremium(), 1, null, media.getBackdropPath(), 0, 0, null, media.getTitle(), 0f,
                    null, null, 0);
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", mediaModel);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        /** A movie's link whose server is an embed page. */
        public void openEmbed(String link) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link);
            context.startActivity(intent);
        }

        /** Offers the players (VLC, MX Player, Web Video Caster, the app's) for a movie's link. */
        public void startStreamFromExternalLaunchers(Media media, String url, String server, MediaLink link) {
            serverName = server;
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                AppUtils.openEpisodeInVlc(context, url, media, settings);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                AppUtils.streamMovieWithMxPlayer(context, url, media, settings);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                AppUtils.openWebCasterForMedia(context, url, media, settings);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                mediaModel = MediaIntentFactory.create(media.getId(), null, server, "0", media.getTitle(), url,
                        media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                        media.getPremium(), link.getHls(), media.getImdbId(), media.getPosterPath(), 0, 0,
                        mediaGenre, null, media.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenseUri(),
                        link.getDrm());
                Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", mediaModel);
                intent.putExtra("movie", media);
                context.startActivity(intent);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Plays an episode's link (the first season's) of {@code media} in the app's player. */
        public static void playEpisode(MediaViewHolder holder, String url, Episode episode, Media media,
                                       com.norviro.norviro.data.model.episode.EpisodeLink link) {
            com.norviro.norviro.data.model.seasons.SeasonItem season = media.getSeasons().get(0);
            MediaAdapter2 adapter = holder.adapter;
            adapter.mediaModel = MediaIntentFactory.create(media.getId(), null, link.getServer(), media.getType(),
                    media.getName(), url, episode.getStillPath(), null, episode.getId(), season.getSeasonNumber(),
                    String.valueOf(episode.getId()), String.valueOf(season.getId()), episode.getName(),
                    season.getSeasonNumber(), 0, String.valueOf(episode.getId()), media.getPremium(), link.getHls(),
                    media.getImdbId(), media.getBackdropPath(), 0, 0, adapter.mediaGenre, media.getName(),
                    media.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm());
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.mediaModel);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }

        /** Sends a movie's link to the cast device. */
        public void startCasting(Media media, String url) {
            cast(media.getTitle(), media.getOverview(), media.getPosterPath(), url, castSession());
        }

        /** Sends an episode's link to the cast device. */
        public void castEpisode(Episode episode, CastSession session, String url, Media media) {
            cast(episode.getName(), media.getName(), episode.getStillPath(), url, session);
        }

        private void cast(String title, String subtitle, String image, String url, CastSession session) {
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, title);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
            if (image != null) {
                metadata.addImage(new WebImage(Uri.parse(image)));
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            client.queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()},
                    0, 0, null);
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        /**
         * "Watch ads to unlock" for a free title: the user may watch a rewarded ad to play it
         * ({@link #showRewardedAd}) or go premium.
         */
        public static void showOptionsPopup(Media media, String type, MediaViewHolder holder) {
            Context context = holder.adapter.context;
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                showRewardedAd(media, type, holder);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                DialogHelper.showPremiumDialog(context);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Shows the AdMob rewarded ad; once the reward is earned the title plays. */
        public static void showRewardedAd(Media media, String type, MediaViewHolder holder) {
            MediaAdapter2 adapter = holder.adapter;
            String unitId = adapter.settings.getSettings().getAdmobRewardedUnitId();
            if (unitId == null || !(adapter.context instanceof Activity)) {
                Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            RewardedAd.load(adapter.context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    rewardedAd.show((Activity) adapter.context, reward -> holder.play(media, type));
                }
            });
        }

        /** A loaded movie plays: its servers are offered (the play observer's direct path). */
        public void launchPlayer(Media media) {
            playMedia(media);
        }

        /** "Watch ads to unlock" for a free title (the play observer's path), as {@link #showOptionsPopup}. */
        public static void showStreamOptions(Media media, String type, MediaViewHolder holder) {
            showOptionsPopup(media, type, holder);
        }

        /** Plays a title by its kind: "movie", "serie", "anime" or "streaming". */
        public void play(Media media, String type) {
            switch (type) {
                case "serie":
                    playSerie(media);
                    break;
                case "anime":
                    playAnime(media);
                    break;
                case "streaming":
                    playStreaming(media);
                    break;
                default:
                    playMedia(media);
                    break;
            }
        }

        /**
         * Receives the qualities of an anime episode's host link (SourceChoiceListener) and
         * carries that episode's details on to the quality's listener (ServerChoiceListener).
         */
        public static final class ClickCaptureHolder implements CastHelper.DownloaderCallbackHolder {
            /** The row. */
            public final MediaViewHolder val$q;
            public final CastSession castSession;
            public final Media media;
            public final int index;
            public final String title;
            public final String stillPath;
            public final Integer episodeTmdbId;
            public final String seasonNumber;
            public final String episodeId;
            public final String seasonId;
            public final String episodeName;
            public final String currentSeason;
            public final String episodeIdText;
            public final String posterPath;
            public final Integer recapStart;
            public final Integer hasRecap;
            public final float voteAverage;

            public ClickCaptureHolder(MediaViewHolder holder, CastSession castSession, Media media, int index,
                                      String title, String stillPath, Integer episodeTmdbId, String seasonNumber,
                                      String episodeId, String seasonId, String episodeName, String currentSeason,
                                      String episodeIdText, String posterPath, Integer recapStart, Integer hasRecap,
                                      float voteAverage) {
                this.val$q = holder;
                this.castSession = castSession;
                this.media = media;
                this.index = index;
                this.title = title;
                this.stillPath = stillPath;
                this.episodeTmdbId = episodeTmdbId;
                this.seasonNumber = seasonNumber;
                this.episodeId = episodeId;
                this.seasonId = seasonId;
                this.episodeName = episodeName;
                this.currentSeason = currentSeason;
                this.episodeIdText = episodeIdText;
                this.posterPath = posterPath;
                this.recapStart = recapStart;
                this.hasRecap = hasRecap;
                this.voteAverage = voteAverage;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                ServerChoiceListener pick = new ServerChoiceListener(this, castSession, media, qualities, index,
                        title, stillPath, episodeTmdbId, seasonNumber, episodeId, seasonId, episodeName,
                        currentSeason, episodeIdText, posterPath, recapStart, hasRecap, voteAverage);
                if (multiple) {
                    CharSequence[] labels = new CharSequence[qualities.size()];
                    for (int i = 0; i < qualities.size(); i++) {
                        labels[i] = qualities.get(i).quality;
                    }
                    new AlertDialog.Builder(val$q.adapter.context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.select_qualities)
                            .setItems(labels, pick)
                            .show();
                } else {
                    pick.onClick(null, 0);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(val$q.adapter.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
        /** Remembers the row a quality choice of the row came from. */
        public static final class AdapterHolder {
            public final MediaViewHolder holder;

            public AdapterHolder(MediaViewHolder holder) {
                this.holder = holder;
            }
        }

        /** Remembers the row a quality choice of the row came from. */
        public static final class Handler {
            public final MediaViewHolder owner;

            public Handler(MediaViewHolder holder) {
                this.owner = holder;
            }
        }

        /** Remembers the row a quality choice of the row came from. */
        public static final class HolderCallback {
            public final MediaViewHolder holder;

            public HolderCallback(MediaViewHolder holder) {
                this.holder = holder;
            }
        }

        /** Remembers the row a quality choice of the row came from. */
        public static final class MediaViewHolderListener {
            public final MediaViewHolder val$q;

            public MediaViewHolderListener(MediaViewHolder holder) {
                this.val$q = holder;
            }
        }

        /**
         * A resolved quality of a featured row (the quality pickers of MediaPlaybackController's
         * rows) plays in the app's player.
         */
        public static void playSource(MediaPlaybackController.MediaClickHandler holder, Media media, String url,
                                      String quality, int index) {
            MediaPlaybackController.MediaClickHandler.playLocal(holder, media, url, quality, index);
        }

        /** Remembers the row a quality choice of the row came from. */
        public static class MovieDetailsListener {
            public final MediaViewHolder clickHandler;

            public MovieDetailsListener(MediaViewHolder holder) {
                this.clickHandler = holder;
            }
        }

        /** Remembers the row a quality choice of the row came from. */
        public static final class SourceHolder {
            public final MediaViewHolder viewHolder;

            public SourceHolder(MediaViewHolder holder) {
                this.viewHolder = holder;
            }
        }

        /** Remembers the row a quality choice of the row came from. */
        public static final class SourcesCallback {
            public final MediaViewHolder val$d;

            public SourcesCallback(MediaViewHolder holder) {
                this.val$d = holder;
            }
        }

        /** Remembers the row a quality choice of the row came from. */
        public static final class StreamCallback {
            public final MediaViewHolder viewHolder;

            public StreamCallback(MediaViewHolder holder) {
                this.viewHolder = holder;
            }
        }
    }
}
