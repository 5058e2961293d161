/*
 * Lists related movies inside the player as a paged list and turns a tap into playback of that
 * movie. Binding a row loads its poster. While the shared adLoaded flag is clear, binding also
 * preloads an interstitial from the network named in settings; a detach or a play clears the flag.
 * Each row's click handler checks login and fetches details. playMedia saves the current item,
 * then offers a server picker, opens an embed page, resolves a host link, or plays the first video
 * directly through startPlayback.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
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
import app.databinding.MovieRowBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.ui2.NetworkUtils;
import model.MediaIntentFactory;
import resolver.CastHelper;
import app.ui.callbacks.ChoiceClickListener;
import app.ui2.AppConstants;
import app.ui2.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class PlayerMoviesAdapter2 extends PagedListAdapter {

    /**
     * The player screen; playMedia casts it to EasyPlexMainPlayer to hide the related panel.
     */
    public final PlayerCallbacks host;
    public final ActionListener settingsProvider;
    /**
     * Settings that choose the ad network and its ids, the login requirement, the server picker
     * mode, the title mode and the API token.
     */
    public final AppComponent settings;
    /**
     * Holds the access token that the type 0 click handler checks before fetching details.
     */
    public final RegisterViewModel2 accountProvider;
    /**
     * Its api issues the media-details request when a row is tapped.
     */
    public final MediaLibrary apiProvider;
    /**
     * Must be the EasyPlexMainPlayer activity: ad preloads, playMedia and startPlayback all cast
     * it.
     */
    public final Context context;
    /**
     * Replaced by a new instance on each AppLovin preload in bind; this class only loads it.
     */
    public MaxInterstitialAd interstitialAd;
    /** The same three under the names the ad and stream callbacks read them by. */
    public final ActionListener authManager;
    public final RegisterViewModel2 tokenManager;
    public final AppComponent settingsManager;
    /** The settings once more, under the name the link picker reads them by. */
    public final AppComponent appComponent;
    /**
     * Set by playMedia to the name of the media's last genre and passed to the player by
     * startPlayback. For media with no genres it keeps whatever an earlier call set, or null.
     */
    public String genreName;

    public PlayerMoviesAdapter2(Context context, PlayerCallbacks host, ActionListener settingsProvider, AppComponent settings, RegisterViewModel2 accountProvider, MediaLibrary apiProvider) {
        // DIFF_CALLBACK is declared below, but static fields are initialized before any instance
        // exists, so it is already set here.
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.settingsProvider = settingsProvider;
        this.settings = settings;
        this.accountProvider = accountProvider;
        this.apiProvider = apiProvider;
        this.authManager = settingsProvider;
        this.tokenManager = accountProvider;
        this.settingsManager = settings;
        this.appComponent = settings;
    }


    /**
     * Rows are matched by id and redrawn when Media.equals reports a change, so an item that keeps
     * its id but changes content is updated in place.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Ids are compared with equals, so a null id on the old item throws
            // NullPointerException.
            return oldItem.getId().equals(newItem.getId());
        }
    };


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MovieViewHolder) holder).bind((Media) getItem(position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False for attach: the RecyclerView adds the row view itself.
        MovieRowBinding binding = MovieRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new MovieViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing adLoaded lets the next bind preload an interstitial again, and the Appodeal
        // interstitial is destroyed at the same time.
        adLoaded = false;

        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The same reset runs whenever any single row leaves the window, so scrolling re-arms the
        // preload on the next bind.
        adLoaded = false;

        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }


    /**
     * Precondition: on the direct path the media needs at least one video, because element 0 is
     * read without a size check. The picker path builds a dialog even from an empty list.
     */
    public static void playMedia(PlayerMoviesAdapter2 playback, Media media) {
        // Cleared so the row bound after this play preloads a fresh interstitial.
        playback.adLoaded = false;

        ((EasyPlexMainPlayer) playback.host).hideRelatedPanel();

        Context context = playback.context;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
        // The current item's history and resume position are saved before the player switches to
        // the new media.
        player.saveHistory();
        player.saveResumePosition();
        AppComponent provider = playback.settings;

        // Setting 1 shows a server picker built from every video; any other value plays the first
        // video without asking.
        if (provider.getSettings().getServerDialogSelection() == 1) {
            String[] linkNames = new String[media.getVideos().size()];

            for (int i = 0; i < media.getVideos().size(); i++) {
                // Title mode 1 labels each entry as server and language, e.g. server "S1" with
                // lang "en" gives "S1 - en"; otherwise only the server name is shown.
                if (provider.getSettings().getEpisodeTitleMode() == 1) {

                    linkNames[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
                } else {
                    linkNames[i] = media.getVideos().get(i).getServer();
                }
            }


            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The tapped index goes to ChoiceClickListener with type 1, together with this adapter
            // and the media.
            builder.setItems(linkNames, new ChoiceClickListener(1, playback, media));
            builder.show();

        } else {


            // A non-empty referer or origin from the first video is written to the static
            // AppConstants fields; a null or empty value leaves whatever an earlier video set.
            if (media.getVideos().get(0).getReferer() != null && !media.getVideos().get(0).getReferer().isEmpty()) {
                AppConstants.referer = media.getVideos().get(0).getReferer();
            }

            if (media.getVideos().get(0).getOrigin() != null && !media.getVideos().get(0).getOrigin().isEmpty()) {
                AppConstants.origin = media.getVideos().get(0).getOrigin();
            }

            String url = media.getVideos().get(0).getLink();


            for(Genre n : media.getGenres()){
                playback.genreName = n.getName();
            }


            // Embed 1 opens the link in EmbedActivity; otherwise supported-hosts 1 resolves the
            // link first; otherwise the link plays as is.
            if(media.getVideos().get(0).getEmbed() == 1){
                Intent wIntent = new Intent(context, EmbedActivity.class);
                wIntent.putExtra("link", url);
                wIntent.putExtra("movie", media);
                context.startActivity(wIntent);

            }else if (media.getVideos().get(0).getSupportedHosts() == 1) {

                CastHelper download = new CastHelper(context);
                // The server key is copied to the static CastHelper.apiKey unless no key is set or
                // isVpn returns true; in those cases the earlier static value stays.
                if (provider.getSettings().getServerKey() != null && !NetworkUtils.isVpn(provider)) {
                    CastHelper.apiKey = provider.getSettings().getServerKey();
                }

                CastHelper.userAgent = AppConstants.userAgent;

                // Results from resolve go to QualityResolverCallback, which carries this adapter
                // and media.
                download.callback = new QualityResolverCallback(playback, media);
                download.resolve(url);


            } else {
                playback.startPlayback(media, url);
            }
        }
    }

    /**
     * One flag for all rows: the first bind sets it, so later binds skip the preload until a
     * detach or playMedia clears it.
     */
    public boolean adLoaded = false;


    /**
     * Inner class, so each row reaches its adapter's settings, context and adLoaded flag directly.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE_MOVIE = 0;
        public final PlayerMoviesAdapter2 adapter = PlayerMoviesAdapter2.this;
        /** The same adapter, as the dialog listeners read it. */
        public final PlayerMoviesAdapter2 outer = PlayerMoviesAdapter2.this;
        public final MovieRowBinding binding;

        public MovieViewHolder(@NonNull MovieRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        void bind(Media item) {
            final Context context = PlayerMoviesAdapter2.this.context;

            Media movie = Objects.requireNonNull(item);

            MovieRowBinding binding = this.binding;


            AppUtils.loadImage(context, movie.getPosterPath(), binding.poster);

            // Only the first bind after a reset preloads. The flag is set even when no network
            // matched or a required id was null, so nothing retries until the next reset.
            if (!adLoaded) {

                String adProviderName = settings.getSettings().getAdNetwork();

                // The network name is compared with string resources. Vungle and AppLovin load
                // without an id check; IronSource and Appodeal load only when their placement name
                // or app key is non-null.
                if (context.getString(R.string.vungle).equals(adProviderName)) {
                    Vungle.loadAd(settings.getSettings().getVungleRewardPlacementId(), new PlayerVungleLoadCallback());
                } else if (context.getString(R.string.applovin).equals(adProviderName)) {
                    interstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                    interstitialAd.loadAd();
                } else if (context.getString(R.string.ironsource).equals(adProviderName) && settings.getSettings().getIronsourceRewardPlacementName() != null) {
                    IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronsourceRewardPlacementName(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                }else if (context.getString(R.string.appodeal).equals(adProviderName) && settings.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitCallback3());
                }
                adLoaded = true;
            }

            // Each bind installs a new type 0 click handler carrying this row and its item, so a
            // reused row never keeps the previous movie.
            binding.cardView.setOnClickListener(new OnClickHandler(0, this, movie));
        }



    }

    /**
     * Builds the player request for a movie from its fields and the given url. Server name,
     * quality id and subtitle data always come from the first video, whatever url is passed, and
     * genreName comes from the last playMedia call.
     */
    public void startPlayback(Media data, String video) {

        String url = video;
        Media movie = data;


        String description = movie.getOverview();
        String serverName = data.getVideos().get(0).getServer();
        int qualityID = data.getVideos().get(0).getId();

        MediaIntentFactory builder = MediaIntentFactory.create(movie.getId(), null, serverName,
                "0", movie.getTitle(), url, description,
                null, null, null,
                null, null, null,
                null, null, null,
                movie.getBackdropPath(), qualityID, movie.getVoteAverage(), movie.getPosterPath(),
                movie.getReleaseYear(), movie.getRuntime(), genreName,
                null, movie.getImdbId(), movie.getVideos().get(0).getSubtitleUrl(), movie.getVideos().get(0).getSubtitleFormat(), movie.getVideos().get(0).getSubtitleLang());

        ((EasyPlexMainPlayer) context).startPlayback(builder);
    }


}
