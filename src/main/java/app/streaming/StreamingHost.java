package app.streaming;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import java.util.List;

import app.databinding.ItemBinding;
import app.home.HomeFragment;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaSearcher;
import app.ui2.AppUtils;
import model.MediaIntentFactory;
import resolver.CastHelper;

/**
 * The home screen's "continue watching" row: the titles of the user's history, each with the
 * part already watched. A title plays again from its stored movie or episode links.
 */
public class StreamingHost extends RecyclerView.Adapter<StreamingHost.PlayerHost> {

    public final MediaLibrary library;
    /** The signed-in user. */
    public final ActionListener authManager;
    /** The settings manager. */
    public final AppComponent appComponent;
    /** The settings graph (appComponent), under the name some listeners read it by. */
    public final AppComponent settingsManager;
    /** The login's tokens. */
    public final RegisterViewModel2 registerViewModel;
    public final Context context;
    public final MediaSearcher searcher;
    public final HomeFragment homeFragment;
    /** The home screen, under the name the rewarded-ad choice reads it by. */
    public final HomeFragment home;
    public final SharedPreferences preferences;

    /** The history entries shown. */
    public List<History> items;
    /** Resolves the host link picked last. */
    public CastHelper castHelper;
    /** The wait before a play, while the settings ask for one. */
    public CountDownTimer countdownTimer;
    public RewardedAd rewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.zenvovel.ads.rewarded.RewardedAd zenvovel;
    /** The signed-in user, under the names the row's observers read it by. */
    public final ActionListener accountProvider;
    public final ActionListener session;
    /** Whether the pre-roll ad page was loaded in the current wait. */
    public boolean webViewLoaded;
    /** The history writes started from the row. */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public StreamingHost(MediaLibrary library, ActionListener authManager, AppComponent appComponent,
                         RegisterViewModel2 registerViewModel, FragmentActivity context, MediaSearcher searcher,
                         HomeFragment homeFragment, SharedPreferences preferences) {
        this.library = library;
        this.authManager = authManager;
        this.accountProvider = authManager;
        this.session = authManager;
        this.appComponent = appComponent;
        this.settingsManager = this.appComponent;
        this.registerViewModel = registerViewModel;
        this.context = context;
        this.searcher = searcher;
        this.homeFragment = homeFragment;
        this.home = homeFragment;
        this.preferences = preferences;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public PlayerHost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerHost(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerHost holder, int position) {
        History history = items.get(position);
        // The card: the title's poster, and its name under the watched part.
        AppUtils.loadPoster(context, history.getPosterPath(), holder.binding.coverImage);
        holder.binding.timeRemaining.setText(history.getTitle());
        holder.itemView.setOnClickListener(v -> holder.play(history));
    }

    /** Sends the first episode of {@code response}, at {@code url}, to the cast device. */
    public static void startCasting(StreamingHost host, CommentsResponse response, String url, CastSession session,
                                    android.view.View image, History history) {
        if (session == null || session.getRemoteMediaClient() == null) {
            return;
        }
        Episode episode = (Episode) response.getEpisodes().get(0);
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(MediaMetadata.KEY_TITLE, episode.getName() != null ? episode.getName() : history.getTitle());
        if (episode.getStillPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
        }
        MediaInfo info = new MediaInfo.Builder(url).setMetadata(metadata).build();
        session.getRemoteMediaClient().queueLoad(
                new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
        host.context.startActivity(new Intent(host.context, ExpandedControlsActivity.class));
    }

    /** {@link #startCasting} under the name the source dialogs call it by. */
    public static void castEpisode(StreamingHost host, CommentsResponse response, String url, CastSession session,
                                   android.view.View image, History history) {
        startCasting(host, response, url, session, image, history);
    }

    /** One title of the history. */
    public final class PlayerHost extends RecyclerView.ViewHolder {
        /** The view type of the row's items (the row has one). */
        public static final int defaultIndex = 0;

        public final ItemBinding binding;
        /** The history entry picked last (a rewarded ad reports to it). */
        public static int lastIndex = -1;

        /** The row this title belongs to. */
        public final StreamingHost host = StreamingHost.this;
        public final StreamingHost streamingHost = StreamingHost.this;
        public final StreamingHost outer = StreamingHost.this;
        public final StreamingHost this$0 = StreamingHost.this;
        /** The same row, as the quality choices read it. */
        public final StreamingHost fragment = StreamingHost.this;

        public PlayerHost(@NonNull ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Plays the history entry again: the link it was last played from; an entry without one (a
         * movie) opens its details. The title is known by the id and type that every history
         * writer sets (the player's entries set no mediaId or mediaType).
         */
        public void play(History history) {
            if (history.getLink() == null || history.getLink().isEmpty()) {
                AppUtils.openDetails(context, history.getId(), history.getTitle(), history.getType(), appComponent,
                        history.getId());
                return;
            }
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaIntentFactory.create(history.getId(), null, history.server,
                    history.getType(), history.getTitle(), history.getLink(), history.getPosterPath(), null, null,
                    null, history.episodeId, history.seasonId, history.episodeName, history.seasonNumber, null,
                    history.episodeId, history.getPremium(), 0, history.getImdbId(), history.getBackdropPath(), 0,
                    0, null, history.serieName, 0f, null, null, 0));
            intent.putExtra("movie", history);
            context.startActivity(intent);
        }

        /** After an AdMob reward: the entry plays. */
        public void playFromHistory(History history) {
            play(history);
        }

        /** After a rewarded ad: the entry plays. */
        public void onAdUnlocked(History history) {
            play(history);
        }

        /** After an ad (shown or skipped): the entry plays. */
        public void onAdFinished(History history) {
            play(history);
        }

        /** After an ad that rewards the user: the entry plays. */
        public void saveHistory(History history) {
            play(history);
        }

        /** Plays an episode of {@code response} from the link at {@code index}. */
        public static void startStream(PlayerHost holder, CommentsResponse response, History history, int index,
                                       String url) {
            playEpisode(holder, response, history, index, url);
        }

        /** Plays an episode of {@code response} from the link at {@code index}. */
        public static void playFromSources(PlayerHost holder, CommentsResponse response, History history, int index,
                                           String url) {
            playEpisode(holder, response, history, index, url);
        }

        /** Plays an episode of {@code response} from the link at {@code index}. */
        public static void streamEpisode(PlayerHost holder, CommentsResponse response, History history, int index,
                                         String url) {
            playEpisode(holder, response, history, index, url);
        }

        /** Plays an episode of {@code response} from the link at {@code index}. */
        public static void playWithUrl(PlayerHost holder, CommentsResponse response, History history, int index,
                                       String url) {
            playEpisode(holder, response, history, index, url);
        }

        /** Plays an episode of {@code response} from the link at {@code index}. */
        public static void playEpisodeUrl(PlayerHost holder, CommentsResponse response, History history, int index,
                                          String url) {
            playEpisode(holder, response, history, index, url);
        }

        /** Plays a movie from the link at {@code index}. */
        public static void playMediaUrl(PlayerHost holder, Media media, int index, History history, String url) {
            playMedia(holder, media, index, history, url);
        }

        /** Sends a link of {@code media} to the cast device. */
        public static void castToDevice(PlayerHost holder, CastSession session, String url, Media media) {
            castStream(holder, session, url, media);
        }

        /** Plays a movie from the link at {@code index}. */
        public static void startMediaStream(PlayerHost holder, Media media, int index, History history, String url) {
            playMedia(holder, media, index, history, url);
        }

        /** Plays an episode of {@code response} from the link at {@code index}. */
        public static void playEpisode(PlayerHost holder, CommentsResponse response, History history, int index,
                                       String url) {
            Episode episode = (Episode) response.getEpisodes().get(0);
            EpisodeLink link = episode.getLinks().get(index);
            StreamingHost host = holder.host;
            Intent intent = new Intent(host.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaIntentFactory.create(history.getId(), null, link.getServer(),
                    history.getType(), history.getTitle(), url, episode.getStillPath(), null, episode.getId(), null,
                    String.valueOf(episode.getId()), history.seasonId, episode.getName(), history.seasonNumber, null,
                    String.valueOf(episode.getId()), history.getPremium(), link.getHls(), history.getImdbId(),
                    history.getBackdropPath(), 0, 0, null, history.serieName, 0f, link.getDrmUuid(),
                    link.getDrmLicenseUri(), link.getDrm()));
            intent.putExtra("movie", history);
            host.context.startActivity(intent);
        }

        /** Plays a movie from the link at {@code index}. */
        public static void playMedia(PlayerHost holder, Media media, int index, History history, String url) {
            StreamingHost host = holder.host;
            Intent intent = new Intent(host.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaIntentFactory.create(media.getId(), null,
                    media.getVideos().get(index).getServer(), "0", media.getTitle(), url, media.getBackdropPath(), null,
                    null, null, null, null, null, null, null, null, media.getPremium(),
                    media.getVideos().get(index).getHls(), media.getImdbId(), media.getPosterPath(), 0, 0, null, null,
                    media.getVoteAverage(), media.getVideos().get(index).getDrmUuid(),
                    media.getVideos().get(index).getDrmLicenseUri(), media.getVideos().get(index).getDrm()));
            intent.putExtra("movie", media);
            host.context.startActivity(intent);
        }

        /** Sends a link of {@code media} to the cast device. */
        public static void castStream(PlayerHost holder, CastSession session, String url, Media media) {
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle() != null ? media.getTitle() : media.getName());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            MediaInfo info = new MediaInfo.Builder(url).setMetadata(metadata).build();
            session.getRemoteMediaClient().queueLoad(
                    new MediaQueueItem[] {new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
            holder.host.context.startActivity(new Intent(holder.host.context, ExpandedControlsActivity.class));
        }

        /** Remembers the row a choice of a title's links came from. */
        public static final class Holder {
            public final PlayerHost host;

            public Holder(PlayerHost host) {
                this.host = host;
            }
        }

        /** Remembers the row a choice of an episode's servers came from. */
        public static final class NestedServerOwner extends CommentsObserver {
            public final PlayerHost owner;

            public NestedServerOwner(PlayerHost owner) {
                this(owner, null);
            }

            public NestedServerOwner(PlayerHost owner, History history) {
                super(owner, history);
                this.owner = owner;
            }
        }

        /** Remembers the row a choice of a movie's sources came from. */
        public static final class NestedSourceOwner extends CommentsObserver {
            public final PlayerHost owner;
            /** The same row, under the name the player choices read it by. */
            public final PlayerHost outerHost;

            public NestedSourceOwner(PlayerHost playerHost) {
                this(playerHost, null);
            }

            public NestedSourceOwner(PlayerHost playerHost, History history) {
                super(playerHost, history);
                this.owner = playerHost;
                this.outerHost = playerHost;
            }
        }

        /** Remembers the row a resolved link's qualities go back to. */
        public static final class StreamObserver extends CommentsObserver {
            public final PlayerHost player;

            public StreamObserver(PlayerHost player) {
                this(player, null);
            }

            public StreamObserver(PlayerHost player, History history) {
                super(player, history);
                this.player = player;
            }
        }

        /** Remembers the row and history entry a choice of qualities came from. */
        public static final class DetailsItemHolder {
            public final PlayerHost parent;
            public final PlayerHost owner;
            public final PlayerHost playerHost;
            /** The same title, as the quality choices read it. */
            public final PlayerHost outer;
            public final History history;

            public DetailsItemHolder(PlayerHost parent, History history) {
                this.parent = parent;
                this.outer = parent;
                this.owner = parent;
                this.playerHost = parent;
                this.history = history;
            }
        }

        /** Remembers the row a choice of the details' links came from. */
        public static final class DetailsTabHolder {
            public final PlayerHost host;

            public DetailsTabHolder(PlayerHost host) {
                this.host = host;
            }
        }
    }
}
