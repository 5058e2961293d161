/*
 * Paged list adapter for media rows on the player screen; it also sets up an interstitial ad and
 * starts playback of a chosen item. Binding a row loads the poster, sets the premium badge and
 * attaches a click handler. While adLoaded is false, binding also sets up the ad network named in
 * the settings, and adLoaded then blocks repeat setups until a detach or playMedia clears it.
 * playMedia saves history and resume position, then either shows a server choice dialog or plays
 * link 0 of the first episode of the first season through an embed screen, the CastHelper resolver
 * or the player itself. Both context and listener must be the EasyPlexMainPlayer activity.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import java.util.Objects;

import androidx.paging.PagedListAdapter;
import resolver.DownloadFactory;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.databinding.RowPlayerMoviesListBinding;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import resolver.CastHelper;
import app.media.viewmodel.MediaLibrary;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.ui2.AppConstants;
import app.ui2.AppUtils;
import app.ui2.NetworkUtils;

public final class PlaybackController extends PagedListAdapter {
    /**
     * Paging diff rules: two rows are the same item when their ids are equal, and unchanged when
     * the Media objects are equal. The old item's id must not be null, since equals is called on
     * it.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;
    public final PlayerCallbacks listener;
    public final ActionListener settings;
    /**
     * Source of every setting this adapter reads: the ad network and its ids and keys, the server
     * dialog mode, the episode title mode and the server key.
     */
    public final AppComponent prefs;
    /** The same settings, under the name the ad listeners read them by. */
    public final AppComponent settingsManager;
    public final MediaLibrary repository;
    public final RegisterViewModel2 adsConfig;

    /**
     * Set only when AppLovin is the configured network; each ad setup in onBindViewHolder creates
     * and loads a new one here.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Guards ad setup in onBindViewHolder: false lets the next bind set up the network, true skips
     * it. Detach callbacks and playMedia set it back to false.
     */
    public boolean adLoaded = false;
    /**
     * Written only in playMedia's direct path. After the genre loop it holds the last genre's
     * name, or its earlier value if the media has no genres, and it goes to the player intent.
     */
    public String genreName;
    /**
     * Created anew in playMedia for each remote-flagged link. The static apiKey and baseUrl are
     * set before it resolves.
     */
    public CastHelper castHelper;
    /** Resolves the host link picked in the quality dialog of an episode. */
    public CastHelper downloader;

    /**
     * The six arguments are stored as given; prefs is stored twice, so both settings fields point
     * at the same object.
     */
    public PlaybackController(Context context, PlayerCallbacks listener, ActionListener settings, AppComponent prefs, RegisterViewModel2 adsConfig, MediaLibrary repository) {
        // DIFF_CALLBACK lets the paging list diff rows by id and by equality.
        super(DIFF_CALLBACK);
        this.context = context;
        this.listener = listener;
        this.settings = settings;
        this.prefs = prefs;
        this.settingsManager = prefs;
        this.adsConfig = adsConfig;
        this.repository = repository;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerMoviesListBinding binding = RowPlayerMoviesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // There is one layout for every row, so viewType is not used.
        return new MediaViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the guard and destroying Appodeal ads of type 3 means the next bind after
        // reattaching sets up an ad again.
        this.adLoaded = false;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        // This runs whenever any row leaves the window, so the next bound row sets up the ad
        // network again. The Appodeal call is made whatever network is configured.
        super.onViewDetachedFromWindow((MediaViewHolder) viewHolder);
        this.adLoaded = false;
        Appodeal.destroy(3);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // A paged list can return null for a placeholder row; requireNonNull turns that into an
        // immediate NullPointerException.
        Media media = (Media) this.getItem(position);

        Objects.requireNonNull(media);

        AppUtils.loadImage(this.context, media.getPosterPath(), holder.binding.poster);

        if (!this.adLoaded) {
            // The setting is compared with string resources. If the name matches none of them, or
            // is null, nothing is loaded, but adLoaded still becomes true.
            String adNetwork = this.prefs.getSettings().getAdNetwork();
            if (this.context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(this.prefs.getSettings().getVungleInterstitialId(), new VungleNoopLoadCallback());
            } else if (this.context.getString(R.string.applovin).equals(adNetwork)) {
                // Each setup replaces any earlier AppLovin ad; the context must be the player
                // activity for this cast.
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.prefs.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) this.context);
                this.interstitialAd = maxInterstitialAd;
                maxInterstitialAd.loadAd();
            } else if (this.context.getString(R.string.ironsource).equals(adNetwork)) {

                // IronSource and Appodeal are set up only when their app key is non-null. The
                // Vungle and AppLovin branches use whatever id the settings hold.
                if (this.prefs.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init((EasyPlexMainPlayer) this.context, this.prefs.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                }
            } else if (this.context.getString(R.string.appodeal).equals(adNetwork)) {
                if (this.prefs.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((EasyPlexMainPlayer) this.context, this.prefs.getSettings().getAppodealAppKey(), 3);
                }
            }

            // This is set even when no network matched, so an unknown network is not tried again
            // until the guard is cleared.
            this.adLoaded = true;
        }

        View badge = holder.binding.badge;
        // Only a premium value of exactly 1 shows the badge; 0, 2 or any other value hides it.
        if (media.getPremium() == 1) {
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }


        // A new listener is made on every bind, so a recycled row always carries its current
        // media.
        holder.binding.clickArea.setOnClickListener(new ActionClickListener2(0, holder, media));

    }


    /** Playback after an interstitial closes: the same as playMedia. */
    public static void startPlayback(final PlaybackController playbackController, final Media media) {
        playMedia(playbackController, media);
    }

    public static void playMedia(final PlaybackController playbackController, final Media media) {
        // The guard is cleared first, so a bind after playback starts sets up a fresh ad. The
        // listener and context are both cast to the player activity, which hides its banner and
        // saves history and resume position before the new item starts.
        playbackController.adLoaded = false;
        ((EasyPlexMainPlayer) playbackController.listener).binding.adBannerView.setVisibility(View.GONE);
        ((EasyPlexMainPlayer) playbackController.context).saveHistory();
        ((EasyPlexMainPlayer) playbackController.context).saveResumePosition();


        // Server dialog mode 1 lets the viewer choose among the links of episode 0 in season 0;
        // any other value plays link 0 at once. Both paths need at least one season and one
        // episode, and the direct path also needs one link, or get(0) throws.
        if (playbackController.prefs.getSettings().getServerDialogSelection() == 1) {
            // There is one label per link. With title mode 1 a link with server A and subtitle B
            // reads "A - B"; otherwise the label is just A.
            final String[] qualities = new String[((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().size()];
            for (int i = 0; i < ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().size(); i++) {
                if (playbackController.prefs.getSettings().getEpisodeTitleMode() == 1) {
                    qualities[i] = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getServer() + " - " + ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getSubtitle();
                } else {
                    qualities[i] = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getServer();
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(playbackController.context, R.style.MyAlertDialogTheme);
            builder.setTitle(playbackController.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The media goes to QualityDialogClickListener and the dialog reports the chosen
            // index. Labels follow link order, so an index maps to the same link.
            builder.setItems(qualities, new QualityDialogClickListener(playbackController, media));
            builder.show();

        } else {

            // The host of link 0 overwrites the shared AppConstants value only when it is
            // non-empty; a null or empty host leaves the earlier value in place.
            if (((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getPrimaryHost() != null && !((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getPrimaryHost().isEmpty()) {
                AppConstants.primaryHost = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getPrimaryHost();
            }


            if (((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getSecondaryHost() != null && !((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getSecondaryHost().isEmpty()) {
                AppConstants.secondaryHost = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getSecondaryHost();
            }

            // Every value below comes from season 0, episode 0 or its link 0. They are passed by
            // position to QualityLoadListener or MediaIntentFactory.create, so their order must
            // match those parameter lists.
            String seasonId = String.valueOf(((SeasonItem) media.getSeasons().get(0)).getId());
            Integer episodeNumber = com.google.android.exoplayer2.source.w_2.d((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0));
            String contentRating = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
            String description = String.valueOf(((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
            String showName = ((SeasonItem) media.getSeasons().get(0)).getSeasonNumber();
            String showImage = ((SeasonItem) media.getSeasons().get(0)).getSeasonNumber();
            String streamType = String.valueOf(((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
            String subtitle = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getSlug();
            // A null or non-numeric rating string is read as 0.
            float rating = (AppUtils.parseFloat(((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage()));
            String streamUrl = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getServer();
            final String videoUrl = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getLink();
            // The literal "S0" is always prefixed: season "1", episode 3 named Pilot gives "S01E3
            // : Pilot".
            String title = "S0" + showName + "E" + ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber() + " : " + ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
            String img = media.getPosterPath();
            Integer startFrom = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getStartPosition();
            Integer endAt = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getEndPosition();
            // idLink and source are both the server id of link 0.
            int idLink = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getServerId();
            int source = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getServerId();
            String serverName = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getServer();
            String quality = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getQuality();
            // Each pass overwrites the field, so with genres Action then Drama it ends as Drama.
            for (Genre items : media.getGenres()) {
                playbackController.genreName = items.getName();

            }
            // Embed flag 1 opens the link in EmbedActivity, otherwise remote flag 1 resolves it
            // through CastHelper, and anything else plays it directly. When both flags are 1,
            // embed wins.
            if (((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getEmbed() == 1) {
                Intent in = new Intent(playbackController.context, EmbedActivity.class);
                in.putExtra("link", videoUrl);
                playbackController.context.startActivity(in);
            } else if (((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getRemoteFlag() == 1) {

                playbackController.castHelper = new CastHelper(playbackController.context);

                // The key is computed only when a server key exists and isCastDisabled is false;
                // otherwise apiKey keeps its earlier value. apiKey and baseUrl are static, so
                // every CastHelper shares them.
                if (playbackController.prefs.getSettings().getServerKey() != null && !NetworkUtils.isCastDisabled(playbackController.prefs)) {
                    CastHelper.apiKey = DownloadFactory.create(playbackController.prefs, playbackController.castHelper);
                }
                CastHelper.baseUrl = AppConstants.baseUrl;
                // The callback is set before resolve is called. It receives every value read above
                // except videoUrl, which goes to resolve, and genreName, which stays on the
                // adapter.
                playbackController.castHelper.callback = new QualityLoadListener(playbackController, media, streamUrl, title, subtitle, episodeNumber, showName, streamType, seasonId, contentRating, showImage, description, idLink, img, startFrom, endAt, rating, serverName, quality, source);
                playbackController.castHelper.resolve(videoUrl);

            } else {
                ((EasyPlexMainPlayer) playbackController.context).playMedia(MediaIntentFactory.create(media.getId(), null, streamUrl, "1", title, videoUrl, subtitle, null, episodeNumber, showName, streamType, seasonId, contentRating, showImage, null, description, media.getPremium(), idLink, media.getReleaseYear(), img, startFrom, endAt, playbackController.genreName, media.getName(), rating, serverName, quality, source));
            }
        }
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * The enclosing adapter, reached from the row.
         */
        public final PlaybackController outer = PlaybackController.this;
        /** The list again, under the name the ad listeners play the media through. */
        public final PlaybackController playback = PlaybackController.this;
        public final RowPlayerMoviesListBinding binding;

        public MediaViewHolder(@NonNull RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
