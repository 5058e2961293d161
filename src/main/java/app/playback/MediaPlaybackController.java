package app.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.google.android.gms.common.images.WebImage;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.local.entity.Series;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.responses.StatusResponse;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import java.util.List;

import app.databinding.ItemFeaturedBinding;
import app.home.HomeCallbacks;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.MediaIntentFactory;
import resolver.CastHelper;

/**
 * The home screen's featured row: each title has a play button (it loads the title and plays it,
 * picking a server, a quality and a player the way the settings ask, or casting it) and a "my
 * list" button (FeaturedWatchlistClickListener).
 */
public class MediaPlaybackController extends MediaAdapter2 {

    /** The featured titles shown. */
    public List<Featured> featuredList;
    /**
     * The settings manager, under the names its listeners read it by (settings and preferences,
     * with context, mediaLibrary, mediaModel, mediaGenre and castHelper, are MediaAdapter2's: this
     * row plays titles the way that row does, and its holder is one of that row's holders).
     */
    public AppComponent settingsManager;
    public AppComponent appComponent;
    /** The signed-in user's token. */
    public RegisterViewModel2 tokenManager;
    public MediaListViewModel mediaListViewModel;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The featured title as a local watchlist row (set before it is added or removed). */
    public Series series;
    /** Whether the featured title is in the user's online list. */
    public boolean favorite;
    /** The home screen, refreshed after a dialog and told when a rewarded ad shows. */
    public HomeCallbacks homeListener;
    public HomeCallbacks playbackListener;
    /** The episode item handed to the player from the server pick (DialogItemClickListener). */
    public MediaIntentFactory mediaKey;
    /** The genre of the title played last (its last genre; mediaGenre is MediaAdapter2's), as the listeners read it. */
    public String mediaCategory;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.zenvovel.ads.rewarded.RewardedAd zenvovelRewardedAd;
    /** Whether the page shown before a play has been loaded for the current wait. */
    public boolean webViewLoaded;
    /** The wait before a play, while the settings ask for one. */
    public CountDownTimer countDownTimer;
    /** The same wait, under the name the play observer writes. */
    public CountDownTimer countdownTimer;
    /** The wait's own timer and page flag, as the countdown before a play (StreamCountdownTimer) keeps them. */
    public CountDownTimer adTimer;
    public boolean adsLoaded;
    /** The signed-in user (its premium flag decides whether ads are skipped). */
    public ActionListener userSession;
    /** Whether the featured title is in the user's list (the watchlist observer sets it). */
    public boolean isFavorite;
    /** The genre of the episode played last, as the server pick keeps it. */
    public String genreName;

    public MediaPlaybackController() {
    }

    /** Stops this row's wait before a play (kept under both names its listeners use), if one runs. */
    @Override
    protected void stopWait() {
        super.stopWait();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
    }

    @Override
    public int getItemCount() {
        return featuredList != null ? featuredList.size() : 0;
    }

    @NonNull
    @Override
    public MediaClickHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new MediaClickHandler(ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdapter2.MediaViewHolder row, int position) {
        MediaClickHandler holder = (MediaClickHandler) row;
        Featured featured = featuredList.get(position);
        holder.binding.featuredTitle.setText(featured.getTitle());
        AppUtils.loadImage(context, featured.getPosterPath(), holder.binding.featuredPoster);
        holder.binding.playButton.setOnClickListener(v -> holder.play(featured));
        holder.binding.favoriteIcon.setOnClickListener(new FeaturedWatchlistClickListener(holder, featured));
    }

    /** One featured title. */
    public final class MediaClickHandler extends MediaAdapter2.MediaViewHolder {
        public final ItemFeaturedBinding binding;
        /** The row this title belongs to, under both names its listeners use. */
        public final MediaPlaybackController controller = MediaPlaybackController.this;
        public final MediaPlaybackController outer = MediaPlaybackController.this;
        public final MediaPlaybackController adapter = MediaPlaybackController.this;
        /** The same row, as the player choices read it. */
        public final MediaPlaybackController this$0 = MediaPlaybackController.this;

        public MediaClickHandler(@NonNull ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private CastSession castSession() {
            return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        }

        /** A title played through the row's shared paths (the reward listeners) plays the featured way. */
        @Override
        public void playMedia(Media media) {
            startMovie(media);
        }

        @Override
        public void playSerie(Media media) {
            startSerie(media);
        }

        @Override
        public void playAnime(Media media) {
            startAnime(media);
        }

        @Override
        public void playStreaming(Media media) {
            startStreaming(media);
        }

        /** After the countdown before a play: the title plays by its own type. */
        public void launchAfterAd(Media media) {
            startPlayback(media);
        }

        /** Loads the featured title's details by its type, then plays it. */
        public void play(Featured featured) {
            if (settingsManager.getSettings().getLoginRequired() == 1 && tokenManager.getToken().getAccessToken() == null) {
                Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                return;
            }
            String id = String.valueOf(featured.getFeaturedId());
            String type = featured.getType();
            Observable<Media> details;
            if ("serie".equals(type)) {
                details = mediaListViewModel.repository.getSerieDetails(id);
            } else if ("anime".equals(type)) {
                details = mediaListViewModel.repository.getAnimeDetails(id);
            } else if ("streaming".equals(type)) {
                details = mediaListViewModel.repository.getStreamById(id);
            } else {
                details = mediaListViewModel.repository.getMediaDetails(id);
            }
            compositeDisposable.add(details.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(media -> startPlayback(media, type), error -> DialogHelper.showNoStreamDialog(context)));
        }

        /** Plays a loaded title by its own type. */
        public void startPlayback(Media media) {
            startPlayback(media, media.getType());
        }

        private void startPlayback(Media media, String type) {
            if ("serie".equals(type)) {
                startSerie(media);
            } else if ("anime".equals(type)) {
                startAnime(media);
            } else if ("streaming".equals(type)) {
                startStreaming(media);
            } else {
                startMovie(media);
            }
        }

        /** After an interstitial: the title plays. */
        public void loadMovie(Media media) {
            startMovie(media);
        }

        public void loadSerie(Media media) {
            startSerie(media);
        }

        public void loadAnime(Media media) {
            startAnime(media);
        }

        public void loadStreaming(Media media) {
            startStreaming(media);
        }

        /** A movie: its servers are offered; the one picked plays (ServerSelectDialogListener). */
        public void startMovie(Media media) {
            List<MediaLink> videos = media.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            keepGenre(media);
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                servers[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(servers, new ServerSelectDialogListener(this, media, castSession()))
                    .show();
        }

        public void startSerie(Media media) {
            startFirstEpisode(media, "1");
        }

        public void startAnime(Media media) {
            startFirstEpisode(media, "anime");
        }

        /** A series' or anime's first episode: its servers are offered; the one picked plays. */
        private void startFirstEpisode(Media media, String type) {
            if (media.getSeasons() == null || media.getSeasons().isEmpty()
                    || media.getSeasons().get(0).getEpisodes().isEmpty()
                    || media.getSeasons().get(0).getEpisodes().get(0).getLinks().isEmpty()) {
                DialogHelper.showNoStreamEpisodeDialog(context);
                return;
            }
            keepGenre(media);
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            List<EpisodeLink> links = episode.getLinks();
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(servers, (dialog, which) -> {
                        EpisodeLink link = links.get(which);
                        mediaModel = MediaIntentFactory.create(media.getId(), null, link.getServer(), type,
                                media.getName(), link.getLink(), episode.getStillPath(), null, episode.getId(),
                                null, String.valueOf(episode.getId()), null, episode.getName(), null, 0, null,
                                media.getPremium(), link.getHls(), media.getImdbId(), media.getBackdropPath(), 0, 0,
                                mediaGenre, media.getName(), media.getVoteAverage(), null, null, 0);
                        openPlayer(media);
                    })
                    .show();
        }

        /** A live channel: its link plays in the app's player. */
        public void startStreaming(Media media) {
            if (media.getLink() == null || media.getLink().isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            mediaModel = MediaIntentFactory.create(media.getId(), null, null, "streaming", media.getName(),
                    media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                    media.getPremium(), 1, null, media.getBackdropPath(), 0, 0, null, media.getName(), 0f,
                    null, null, 0);
            openPlayer(media);
        }

        /** A movie's server link plays in the app's player. */
        public void startPlayer(Media media, String url, int index) {
            MediaLink link = media.getVideos().get(index);
            mediaModel = MediaIntentFactory.create(media.getId(), null, link.getServer(), "0", media.getTitle(), url,
                    media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                    media.getPremium(), link.getHls(), media.getImdbId(), media.getPosterPath(), 0, 0,
                    mediaGenre, null, media.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenseUri(),
                    link.getDrm());
            openPlayer(media);
        }

        private void openPlayer(Media media) {
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", mediaModel);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        private void keepGenre(Media media) {
            if (media.getGenres() != null) {
                for (Genre genre : media.getGenres()) {
                    mediaGenre = genre.getName();
                }
            }
            mediaCategory = mediaGenre;
        }

        /** Sends a movie's link to the cast device. */
        public void castMedia(Media media, CastSession session, String url) {
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, media.getOverview());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            session.getRemoteMediaClient().queueLoad(
                    new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        /** A resolved quality sent to the cast device. */
        public void playOnCast(Media media, CastSession session, String url) {
            castMedia(media, session, url);
        }

        /** After the AdMob rewarded ad closes: the next one is loaded, since each shows once. */
        public void resumeAfterAd() {
            String unitId = settingsManager.getSettings().getAdmobRewardedUnitId();
            if (unitId == null || !(context instanceof Activity)) {
                return;
            }
            RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        }

        /** The quality picked from a resolved movie link plays in the app's player. */
        public static void playLocal(MediaClickHandler holder, Media media, String url, String quality, int index) {
            holder.startPlayer(media, url, index);
        }

        /** The first quality of a resolved movie link plays in the app's player. */
        public static void playStream(MediaClickHandler holder, Media media, String url, String quality, int index) {
            holder.startPlayer(media, url, index);
        }

        /** A loaded title plays by its own type (the checks before it have passed). */
        public void loadStream(Media media) {
            startPlayback(media);
        }

        /** Shows the AdMob rewarded ad when one is loaded; the title plays once it is earned. */
        public static void showRewardedAd(Media media, String type, MediaClickHandler holder) {
            MediaPlaybackController controller = holder.controller;
            RewardedAd ad = controller.rewardedAd;
            if (ad == null || !(controller.context instanceof Activity)) {
                holder.startPlayback(media, type);
                return;
            }
            controller.rewardedAd = null;
            ad.show((Activity) controller.context, reward -> holder.startPlayback(media, type));
            holder.resumeAfterAd();
        }

        /** An episode link (resolved to url) plays in the app's player. */
        public void playEpisode(String url, Episode episode, Media media, EpisodeLink link) {
            mediaModel = MediaIntentFactory.create(media.getId(), null, link.getServer(), "1",
                    media.getName(), url, episode.getStillPath(), null, episode.getId(),
                    null, String.valueOf(episode.getId()), null, episode.getName(), null, 0, null,
                    media.getPremium(), link.getHls(), media.getImdbId(), media.getBackdropPath(), 0, 0,
                    genreName != null ? genreName : mediaGenre, media.getName(), media.getVoteAverage(), null, null, 0);
            openPlayer(media);
        }

        public static void launchStream(MediaClickHandler holder, String url, Episode episode, Media media, EpisodeLink link) {
            holder.playEpisode(url, episode, media, link);
        }

        public static void playEpisodeLink(MediaClickHandler holder, String url, Episode episode, Media media, EpisodeLink link) {
            holder.playEpisode(url, episode, media, link);
        }

        /** Sends an episode's link to the cast device. */
        public void castToDevice(Episode episode, CastSession session, String url, Media media) {
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, media.getName());
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            session.getRemoteMediaClient().queueLoad(
                    new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        public void launchCast(Episode episode, CastSession session, String url, Media media) {
            castToDevice(episode, session, url, media);
        }

        /** Remembers the title a link choice came from. */
        public static final class ItemClickHolder {
            public final MediaClickHandler outer;

            public ItemClickHolder(MediaClickHandler outer) {
                this.outer = outer;
            }
        }

        /** Remembers the title an episode link choice came from. */
        public static final class MovieDetailsListener {
            public final MediaClickHandler clickHandler;

            public MovieDetailsListener(MediaClickHandler clickHandler) {
                this.clickHandler = clickHandler;
            }
        }

        /** The online list's answer to a change: the title's state is kept and the user told. */
        public static class FavoriteCallback implements Observer<StatusResponse> {
            public final MediaClickHandler holder;
            private final boolean favorite;
            private final int message;

            FavoriteCallback(MediaClickHandler holder, boolean favorite, int message) {
                this.holder = holder;
                this.favorite = favorite;
                this.message = message;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                holder.controller.compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull StatusResponse response) {
                holder.controller.favorite = favorite;
                Toast.makeText(holder.controller.context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }

        /** The online list's answer to a removal: the title is out of the list. */
        public static final class RemoveFavoriteCallback extends FavoriteCallback {
            public RemoveFavoriteCallback(MediaClickHandler holder) {
                super(holder, false, R.string.remove_watch_list);
            }
        }

        /** The online list's answer to an addition: the title is in the list. */
        public static final class AddFavoriteCallback extends FavoriteCallback {
            public AddFavoriteCallback(MediaClickHandler holder) {
                super(holder, true, R.string.added_to_watchlist);
            }
        }
    }
}
