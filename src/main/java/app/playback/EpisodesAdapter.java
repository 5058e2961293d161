package app.playback;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import app.databinding.ItemLatestEpisodesBinding;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import android.net.Uri;
import android.app.Dialog;
import android.view.WindowManager;
import com.norviro.norviro.R;
import app.streaming.AdShowClickListener;
import app.ui.dialog.NavigationClickListener;
import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.MediaIntentFactory;
import app.databinding.ItemMovieBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;
import app.media.viewmodel.MediaSearcher;
import app.ui2.AppUtils;
import app.ui2.ObservableState;
import app.listeners.MediaActionClickListener2;

/**
 * The home screen's episodes list. It shows either the latest episodes that the home content
 * observer sets (poster, show and episode, rating), or, once a paged list is bound, that list of
 * titles as a grid (a title's tap opening its details screen).
 */
public final class EpisodesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int EPISODE = 0;
    static final int TITLE = 1;

    public Context context;
    public MediaLibrary mediaLibrary;
    public AppComponent settingsManager;
    public ActionListener actionListener;
    public RegisterViewModel2 tokenManager;
    public final MediaSearcher authRepository;
    public final ObservableState viewModel;
    public MediaListViewModel mediaRepository;
    /** The same view model, under the name the rows read an anime's details by. */
    public MediaListViewModel animeRepository;
    /** The settings manager, under the names the rows' listeners read it by. */
    public AppComponent appConfig, appComponent;
    /** The session holder that the premium checks ask (androidx.fragment.app.g0_2.c). */
    public ActionListener authManager;
    /** The server of the last stream the user picked for an episode. */
    public String selectedSource;
    /** The session store that a premium play reads before it starts. */
    public RegisterViewModel2 controller;
    /** The latest episodes; shown while no paged list is bound. */
    public List<LatestEpisodes> episodes;
    /** The titles of the bound paged list; it loads further pages as they come into view. */
    public PagedList<Media> titles;
    /** The screen the list is on (rewarded ads show over it). */
    public FragmentActivity activity;
    /** The settings manager, under one more name the rows' listeners read it by. */
    public AppComponent settings;
    /** The rewarded ads, one per network: Zenvovel's, AdMob's (loaded ahead) and AppLovin MAX's. */
    public com.zenvovel.ads.rewarded.RewardedAd rewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;

    public EpisodesAdapter(FragmentActivity context, MediaLibrary mediaLibrary, AppComponent settingsManager,
                           ActionListener actionListener, RegisterViewModel2 tokenManager,
                           MediaSearcher authRepository, ObservableState viewModel) {
        this.context = context;
        this.mediaLibrary = mediaLibrary;
        this.settingsManager = settingsManager;
        this.actionListener = actionListener;
        this.tokenManager = tokenManager;
        this.authRepository = authRepository;
        this.viewModel = viewModel;
        this.appConfig = settingsManager;
        this.appComponent = settingsManager;
        this.authManager = actionListener;
        this.controller = tokenManager;
        this.activity = context;
        this.settings = settingsManager;
    }

    /** Shows the given paged list of titles in place of the episodes. */
    @SuppressWarnings("unchecked")
    public void bind(PagedList pagedList) {
        titles = pagedList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return titles != null ? TITLE : EPISODE;
    }

    @Override
    public int getItemCount() {
        if (titles != null) {
            return titles.size();
        }
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TITLE) {
            ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent, false);
            binding.setViewState(viewModel);
            return new TitleViewHolder(binding);
        }
        return new EpisodeViewHolder(this, ItemLatestEpisodesBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            // Reading an item near the end makes the paged list fetch its next page.
            titles.loadAround(position);
            Media media = titles.get(position);
            if (media == null) {
                return;
            }
            ItemMovieBinding binding = ((TitleViewHolder) holder).binding;
            binding.titleView.setText(media.getTitle());
            AppUtils.loadPoster(context, media.getPosterPath(), binding.posterImage);
            binding.itemLayout.setOnClickListener(view -> openDetails(media));
            return;
        }
        LatestEpisodes episode = episodes.get(position);
        ItemLatestEpisodesBinding binding = ((EpisodeViewHolder) holder).binding;
        binding.title.setText(episode.getName() + " S" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber());
        binding.ratingBar.setRating(episode.getRating() / 2);
        binding.ratingValue.setText(String.valueOf(episode.getRating()));
        AppUtils.loadPoster(context, episode.getPosterPath(), binding.poster);
        // The card opens the episode's show (anime or serie details); the watch button plays it.
        binding.card.setOnClickListener(new MediaActionClickListener2(holder, episode, 1));
        binding.watchButton.setOnClickListener(new EpisodeClickListener(
                (EpisodeViewHolder) holder, episode, position));
    }

    void openDetails(Media media) {
        Class<?> screen;
        if ("serie".equals(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("movie".equals(media.getType())) {
            screen = MovieDetailsActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodesAdapter adapter;
        /** The adapter, under the names the rows' listeners read it by. */
        public final EpisodesAdapter outer, this$0, host, manager;
        public final ItemLatestEpisodesBinding binding;

        public EpisodeViewHolder(EpisodesAdapter adapter, @NonNull ItemLatestEpisodesBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.outer = adapter;
            this.this$0 = adapter;
            this.host = adapter;
            this.manager = adapter;
            this.binding = binding;
        }

        /** Fetches the streams of a serie episode; EpisodeSourcesObserver plays or offers them. */
        public void playSerieEpisode(LatestEpisodes episode, int position) {
            adapter.mediaLibrary.repository
                    .getStreamHistory(String.valueOf(episode.getEpisodeId()), adapter.settingsManager.getSettings().apiToken)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeSourcesObserver(this, episode, episode.getLink()));
        }

        /** Fetches the streams of an anime episode; EpisodeSourcesObserver plays or offers them. */
        public void playAnimeEpisode(LatestEpisodes episode) {
            adapter.mediaLibrary.repository
                    .getEpisodeStream(String.valueOf(episode.getEpisodeId()), adapter.settingsManager.getSettings().apiToken)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeSourcesObserver(this, episode, episode.getLink()));
        }

        /**
         * Offers a rewarded ad that unlocks the episode (type "serie" or "anime"); the ad's
         * listener plays it once the reward is earned.
         */
        public void showAdThenPlay(int position, LatestEpisodes episode, String type) {
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.watch_to_unlock, false), 0);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new AdShowClickListener(position, 1, dialog, this, episode, type));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new NavigationClickListener(0, adapter.context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** After a rewarded ad: the serie episode plays. */
        public void startSerieEpisode(LatestEpisodes episode, int position) {
            playSerieEpisode(episode, position);
        }

        /** After a rewarded ad: the anime episode plays. */
        public void startAnimeEpisode(LatestEpisodes episode) {
            playAnimeEpisode(episode);
        }

        public void playEpisode(LatestEpisodes episode, int position) {
            playSerieEpisode(episode, position);
        }

        public void playMovie(LatestEpisodes episode) {
            playAnimeEpisode(episode);
        }

        /** Loads AdMob's rewarded ad ahead, unless one is already held. */
        public void loadRewardedAd() {
            if (adapter.admobAd == null) {
                com.google.android.gms.ads.rewarded.RewardedAd.load(adapter.context,
                        adapter.settingsManager.getSettings().getAdmobRewardedUnitId(),
                        new com.google.android.gms.ads.AdRequest.Builder().build(), new RewardAdLoadCallback(this));
            }
        }

        /** After a rewarded ad (each network's listener names it its own way): the episode plays. */
        public void loadSerieEpisode(LatestEpisodes episode, int position) {
            playSerieEpisode(episode, position);
        }

        public void loadAnimeEpisode(LatestEpisodes episode) {
            playAnimeEpisode(episode);
        }

        public void playEpisode(LatestEpisodes episode) {
            playAnimeEpisode(episode);
        }

        public void startSerieStream(LatestEpisodes episode, int position) {
            playSerieEpisode(episode, position);
        }

        public void startStream(LatestEpisodes episode) {
            playAnimeEpisode(episode);
        }

        public void rewardEpisode(LatestEpisodes episode, int position) {
            playSerieEpisode(episode, position);
        }

        public void rewardMovie(LatestEpisodes episode) {
            playAnimeEpisode(episode);
        }

        /** The stream picked for the episode plays in the built-in player. */
        public void play(int position, LatestEpisodes episode, String url) {
            openLink(this, episode, url);
        }

        /** The single resolved quality of the episode plays in the built-in player. */
        public void openPlayer(int position, LatestEpisodes episode, String url) {
            play(position, episode, url);
        }

        /** The link chosen in a player chooser plays in the built-in player. */
        public void playEpisode(int position, LatestEpisodes episode, String url) {
            play(position, episode, url);
        }

        /** Plays the episode with a stream already resolved. */
        public void startEpisodeStream(LatestEpisodes episode, String url) {
            openLink(this, episode, url);
        }

        /** The quality chosen for the episode plays in the built-in player. */
        public static void startStream(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            openLink(holder, episode, link);
        }

        /** Opens the built-in player on the episode with the given stream link. */
        public static void openLink(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            EpisodesAdapter adapter = holder.adapter;
            String episodeTitle = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : "
                    + episode.getEpisodeName();
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            // The season's number stands as the current season; the episode starts from its
            // beginning (position 0) and neither HLS nor a recap skip is set.
            intent.putExtra("easyplex_media_key", MediaIntentFactory.create(
                    String.valueOf(episode.getShowId()), null, adapter.selectedSource,
                    "anime".equals(episode.getType()) ? "anime" : "1", episodeTitle,
                    link, episode.getImageUrl(), null,
                    episode.getEpisodeId(), episode.getSeasonNumber(),
                    String.valueOf(episode.getEpisodeId()), episode.getSeasonId(),
                    episode.getEpisodeName(), episode.getSeasonNumber(),
                    0, String.valueOf(episode.getShowId()),
                    episode.getPremium(), 0, episode.getImdbId(), episode.getBackdropPath(),
                    0, 0, null, episode.getName(), episode.getRating(),
                    null, null, episode.getDrm()));
            adapter.context.startActivity(intent);
        }

        /**
         * Sends the episode to the connected cast device's queue; without a cast session the
         * episode plays on this device.
         */
        public static void showQueuePopup(EpisodeViewHolder holder, LatestEpisodes episode) {
            CastSession session = com.facebook.appevents.f_2.e(holder.adapter.context);
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client == null) {
                openLink(holder, episode, episode.getLink());
                return;
            }
            MediaMetadata metadata = new MediaMetadata(1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", "S0" + episode.getSeasonNumber()
                    + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", episode.getEpisodeName());
            metadata.addImage(new WebImage(Uri.parse(episode.getImageUrl())));
            MediaInfo info = new MediaInfo.Builder(episode.getLink()).setMetadata(metadata)
                    .setMediaTracks(new ArrayList<MediaTrack>()).build();
            client.queueAppendItem(new MediaQueueItem.Builder(info).build(), null);
        }
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public TitleViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
