package app.playback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.streaming.StreamOptionClickListener;
import com.zenvovel.ads.rewarded.RewardedAd;

import castqueue.CastQueueManager;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.databinding.ItemLatestEpisodesBinding;
import app.window.WindowHelper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imaging.ImageOptions;
import app.listeners.MenuDismissClickListener;
import timber.log.Timber;
import app.media.viewmodel.MediaLibrary;
import model.MediaIntentFactory;
import resolver.CastHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.streaming.EpisodeCardClickListener;
import app.streaming.EpisodeClickListener;
import app.ui2.AppConstants;
import app.ui2.AppUtils;
import app.ui2.GlideRequestBuilder;
import app.ui2.GlideRequestManager;
import app.ui2.ObservableState;
import app.ui2.NetworkUtils;
import app.webcast.WebCastClickListener;
import androidx.appcompat.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * Adapter klas zur Anzeige der neuesten Episoden in einer RecyclerView.
 * Diese Klasse ist verantwortlich für das HÃ¤ndeln der Darstellung und Interaktion mit Episoden-Daten.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter {

    public final ObservableState viewModel;
    public boolean isLoading = false;

    public Context context;
    public List<LatestEpisodes> episodes;
    public AppComponent appConfig;
    public ActionListener userSession;
    public RegisterViewModel2 preferences;
    public MediaLibrary dataRepository;
    public String selectedServer;
    public History history;
    public MaxRewardedAd applovinRewardedAd;
    public RewardedAd zenvovelRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public CountDownTimer countDownTimer;
    /**
     * This collects background work started from rows, such as history writes.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * This becomes true after the first bind, once ad setup has run.
     */
    public boolean adsInitialized = false;
    /** The referer of the last episode whose streams were fetched, sent with its stream. */
    public String referer;
    /** The show id of the episode last chosen in a stream dialog. */
    public Integer selectedMedia;

    /**
     * Konstruktor für EpisodeAdapter.
     *
     * @param viewModel Die ViewModel-Instanz zur Verwaltung der Anzeigezustände
     */
    public EpisodeAdapter(ObservableState viewModel) {
        // The view model is shared by every row binding and is fixed for the adapter's lifetime.
        this.viewModel = viewModel;
    }

    /**
     * ViewHolder Klasse, die ein einzelnes Element in der RecyclerView repräsentiert.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemLatestEpisodesBinding binding;
        public final EpisodeAdapter adapter = EpisodeAdapter.this, outer = EpisodeAdapter.this, manager = EpisodeAdapter.this;
        /** The enclosing adapter, as the ad and source listeners name it. */
        public final EpisodeAdapter host = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        /** The enclosing adapter, as the stream option listener names it. */
        public final EpisodeAdapter repository = EpisodeAdapter.this;

        public EpisodeViewHolder(@NonNull ItemLatestEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sendet die Episode an die Cast-Sitzung, über ein Popup-Menü für die Warteschlange.
         */
        public static void castEpisode(EpisodeViewHolder holder, LatestEpisodes episode, CastSession session,
                                       String link) {
            String subtitle = episode.getEpisodeName();
            String imageUrl = episode.getImageUrl();
            // The title is built as "S0" + season + "E" + episode, so season 2, episode 5 gives
            // "S02E5 : name". The same pattern appears in playEpisode and onBindViewHolder.
            String title = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : "
                    + episode.getEpisodeName();
            MediaMetadata metadata = new MediaMetadata(1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
            metadata.addImage(new WebImage(Uri.parse(imageUrl)));
            // The media info is sent with an empty track list, so no subtitle tracks go to the
            // receiver.
            ArrayList<MediaTrack> tracks = new ArrayList<>();
            MediaInfo info = new MediaInfo.Builder(link).setMetadata(metadata).setMediaTracks(tracks).build();
            RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            // Without a remote media client, only a warning is logged: no popup is shown and
            // nothing is sent to the receiver.
            if (remoteMediaClient == null) {
                Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
            } else {
                EpisodeAdapter adapter = holder.adapter();
                CastQueueManager queueManager = CastQueueManager.getInstance(adapter.context);
                PopupMenu popup = new PopupMenu(adapter.context, holder.binding.watchButton);
                // The regular queue menu is used only when the queue manager is attached and
                // already holds items. A detached or empty queue gets the detached variant.
                popup.getMenuInflater().inflate(!queueManager.detached && queueManager.queue.size() != 0
                        ? R.menu.popup_add_to_queue
                        : R.menu.detached_popup_add_to_queue, popup.getMenu());
                popup.setOnMenuItemClickListener(new CastQueueMenuListener(holder, info, remoteMediaClient));
                popup.show();
            }
        }

        /**
         * Zeigt je nach Einstellung den Dialog zur Player-Auswahl oder startet direkt die Wiedergabe.
         */
        public static void showStreamChooser(EpisodeViewHolder holder, LatestEpisodes episode, int position,
                                             String link) {
            EpisodeAdapter adapter = holder.adapter();
            // With stream dialog mode 1, the user picks a player from a bottom sheet. Any other
            // value starts the built-in player directly.
            if (adapter.appConfig.getSettings().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(
                        com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                WindowHelper.copyWindowAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from
                // the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlcButton.setOnClickListener(new StreamOptionClickListener(holder, link, episode, dialog, 3));
                mxPlayerButton.setOnClickListener(new MxPlayerClickListener(holder, link, episode, dialog));
                webCastButton.setOnClickListener(new WebCastClickListener(holder, link, episode, dialog));
                easyplexButton.setOnClickListener(new EpisodeClickListener(holder, episode, link, position, dialog));
                dialog.show();
                // Window attributes are applied after show(), once the dialog window exists, so
                // that the size and gravity take effect.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                holder.playEpisode(position, episode, link);
            }
        }

        /**
         * Löst den Link über den CastHelper auf und meldet das Ergebnis an den Listener.
         */
        public static void resolveStream(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            EpisodeAdapter adapter = holder.adapter();
            CastHelper helper = new CastHelper(adapter.context);
            // The resolver key is static on CastHelper. It is overwritten only when a key exists
            // and the network is not restricted; otherwise the last value stays in place.
            if (adapter.appConfig.getSettings().getServerKey() != null
                    && !NetworkUtils.isRestricted(adapter.appConfig)) {
                CastHelper.apiKey = adapter.appConfig.getSettings().getServerKey();
            }
            // The resolver URL is reset to the constant on every call, unlike the key.
            CastHelper.baseUrl = AppConstants.RESOLVER_URL;
            // The listener is attached before resolve() so that the result can reach it.
            helper.callback = new QualityResolveCallback(holder, episode);
            helper.resolve(link);
        }

        /**
         * Lädt eine belohnte Anzeige, wenn erforderlich.
         */
        public final void loadRewardedAd() {
            // An Admob rewarded ad is requested only while none is held. A held ad is kept, so
            // repeated calls do not stack requests.
            if (admobRewardedAd == null) {
                // Lade eine Admob Anzeige
                AdRequest adRequest = new AdRequest.Builder().build();
                com.google.android.gms.ads.rewarded.RewardedAd.load(context,
                        appConfig.getSettings().getAdmobRewardedUnitId(),
                        adRequest, new EpisodeAdLoadCallback(this));
            }
        }

        /**
         * Fragt die Daten zur Episode ab und verarbeitet die Antwort.
         *
         * @param episode  Das LatestEpisodes-Objekt
         * @param position Position in der RecyclerView
         */
        @SuppressLint("StaticFieldLeak")
        public final void fetchWatchHistory(LatestEpisodes episode, int position) {
            // The stream history is fetched on the background scheduler, keyed by the episode id
            // as a string together with the configured access code.
            com.adjust.sdk.network.a_2.d(dataRepository.repository
                    .getStreamHistory(String.valueOf(episode.getEpisodeId()), appConfig.getSettings().apiToken)
                    .subscribeOn(Schedulers.newThread()))
                    .subscribe(new StreamResponseObserver(this, episode, position));
        }

        /**
         * Startet die Wiedergabe für die ausgewählte Episode.
         *
         * @param position Position in der RecyclerView
         * @param episode  Das LatestEpisodes-Objekt
         * @param relatedId Der ausgewählte Stream
         */
        public final void playEpisode(int position, LatestEpisodes episode, String relatedId) {
            String language = episode.getLanguage();
            int episodeNumber = episode.getEpisodeSequence();
            String title = episode.getEpisodeName();
            String imageUrl = episode.getImageUrl();
            String streamUrl = episode.getLink();
            String episodeTitle = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : "
                    + episode.getEpisodeName();
            float rating = episode.getRating();

//          Intent zum Spielen der Episode
            Intent playerIntent = new Intent(context, EasyPlexMainPlayer.class);
            // The episode id is passed in several positions as a number and as strings. The media
            // type "1" matches the history mediaType set below.
            playerIntent.putExtra("easyplex_media_key", MediaIntentFactory.create(
                    String.valueOf(episode.getShowId()), null,
                    streamUrl, "1", episodeTitle,
                    relatedId, imageUrl, null,
                    episode.getEpisodeId(), String.valueOf(episode.getSeasonNumber()),
                    String.valueOf(episode.getEpisodeId()), String.valueOf(episode.getEpisodeSequence()),
                    title, episode.getSeasonId(),
                    0, String.valueOf(episode.getEpisodeId()),
                    episode.getExternalId(), episode.getStreamType(),
                    language, episode.getPosterPath(),
                    episode.getEmbed(), episode.getSupportedHosts(),
                    selectedServer, episode.getName(), rating,
                    episode.getHeader(), episode.getUserAgent(), episode.getDrm()
            ));
            // The player starts before the history entry is built, so an error while building
            // history does not stop playback.
            context.startActivity(playerIntent);

//          Erstelle einen neuen Verlaufseintrag
            history = new History(String.valueOf(episode.getShowId()), String.valueOf(episode.getShowId()),
                    episode.getPosterPath(), episodeTitle, "", "");

//          Setze Benutzerinformationen in den Verlauf
            if (userSession.getUser().getId() != null) {
                history.userId = (String.valueOf(userSession.getUser().getId()));
            }
            history.showName = episode.getName();
            history.setPosterPath(episode.getPosterPath());
            history.setTitle(episodeTitle);
            history.setImageUrl(episode.getImageUrl());
            history.episodeNumber = (String.valueOf(episode.getEpisodeNumber()));
            // sequenceText is assigned here and again further down, both times from
            // getEpisodeSequence, so the second assignment leaves the value unchanged.
            history.sequenceText = (String.valueOf(episodeNumber));
            history.sequence = episodeNumber;
            // The list position is stored so the entry refers back to the row it was started from.
            history.listPosition = position;
            history.mediaType = ("1");
            history.setMediaId(String.valueOf(episode.getShowId()));
            history.episodeId = String.valueOf(episode.getEpisodeId());
            history.episodeName = episode.getEpisodeName();
            history.currentEpisodeId = String.valueOf(episode.getEpisodeId());
            history.showId = String.valueOf(episode.getShowId());
            history.seasonNumber = String.valueOf(episode.getSeasonNumber());
            history.sequenceText = String.valueOf(episode.getEpisodeSequence());
            history.seasonId = episode.getSeasonId();
            history.setLanguage(language);
            history.setExternalId(episode.getExternalId());
            history.setRating(episode.getRating());
            history.server = selectedServer;

//          Führe die Verlaufsaktion im Hintergrund aus
            disposables.add(new CompletableFromAction(new com.criteo.publisher.t0_2(this))
                    .subscribeOn(Schedulers.newThread()).subscribe());
        }

        /**
         * Sends the link to the current cast session (the session of the shared cast context).
         */
        public static void castEpisode(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            castEpisode(holder, episode, com.facebook.appevents.f_2.e(holder.adapter.context), link);
        }

        /** Adds the link to the cast queue through the queue popup, as {@link #castEpisode} does. */
        public static void showQueuePopup3(EpisodeViewHolder holder, LatestEpisodes episode, CastSession session,
                                           String link) {
            castEpisode(holder, episode, session, link);
        }

        /** Plays the link in the built-in player, for the row this holder is bound to. */
        public static void playEpisode(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            holder.playEpisode(holder.getBindingAdapterPosition(), episode, link);
        }

        /** Plays the link in the built-in player, for the row this holder is bound to. */
        public static void playEpisodeLocal(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            playEpisode(holder, episode, link);
        }

        /** A link that needs resolving (supported hosts) goes through {@link #resolveStream}. */
        public static void showOptionsPopup(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            resolveStream(holder, episode, link);
        }

        /** Sends the link to the given cast session, as {@link #castEpisode}. */
        public static void startCasting(EpisodeViewHolder holder, LatestEpisodes episode, CastSession session,
                                        String link) {
            castEpisode(holder, episode, session, link);
        }

        /** Plays the link in the player the settings choose, as {@link #showStreamChooser}. */
        public static void startPlayer(EpisodeViewHolder holder, LatestEpisodes episode, int position, String link) {
            showStreamChooser(holder, episode, position, link);
        }

        /** Plays the episode's link with the chosen stream, as {@link #playEpisode(int, LatestEpisodes, String)}. */
        public final void startEpisode(int position, LatestEpisodes episode, String link) {
            playEpisode(position, episode, link);
        }

        /** After an ad: fetches the episode's streams and plays it, as a tap on the watch button does. */
        public final void openEpisode(LatestEpisodes episode, int position) {
            fetchWatchHistory(episode, position);
        }

        /** After a rewarded ad: fetches the streams of the episode of the row this holder is bound to. */
        public final void loadEpisode(LatestEpisodes episode) {
            fetchWatchHistory(episode, getBindingAdapterPosition());
        }

        /** After a rewarded ad (ironSource, AppLovin): as {@link #loadEpisode}. */
        public final void launchEpisode(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        /** After a rewarded ad (Zenvovel): as {@link #loadEpisode}. */
        public final void startDownload(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        /** After the web ad countdown: as {@link #loadEpisode}. */
        public final void resumeAfterAds(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        /** After the Audience Network interstitial closes: as {@link #loadEpisode}. */
        public final void onInterstitialClosed(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        /** Downloads the link picked for the episode with the system's download manager. */
        public static void enqueueDownload(EpisodeViewHolder holder, LatestEpisodes episode, String link) {
            AppUtils.downloadLatestEpisode(holder.adapter.context, link, episode);
        }

        /** A tap that passed the login, premium and ad checks: as {@link #loadEpisode}. */
        public final void play(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        /** After the AdMob rewarded ad is dismissed: a new one is loaded for the next time. */
        public final void onAdDismissed() {
            loadRewardedAd();
        }

        /**
         * This gives the static helpers on the holder access to the enclosing adapter's context,
         * settings and fields.
         */
        private EpisodeAdapter adapter() {
            return EpisodeAdapter.this;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
//      Layout-Inflation und ViewBinding
        ItemLatestEpisodesBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_lastest_episodes,
                parent,
                false
        );

//      Setzen des ViewModels im Binding
        binding.setViewModel(viewModel);

        // The loading flag is rewritten on every view holder creation from the card layout setting
        // (true only when the mode is 1). The card style below reads it straight back, so these
        // two steps must stay in this order.
        viewModel.loading.set(appConfig.getSettings().getCardStyle() == 1);

//      Binden der CardView und Anzeige von "Loading"-State
        CardView mCardView = (CardView) binding.getRoot().findViewById(R.id.cardViewlayout);
        // Card styling depends on the flag just set above. Boolean.TRUE.equals treats a null value
        // as false.
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), mCardView,
                Boolean.TRUE.equals(viewModel.loading.get()));

//      Rückgabe des ViewHolders
        return new EpisodeViewHolder(binding);
    }

    /**
     * Bindet die Daten für die Episode an die ViewHolder-Klasse.
     *
     * @param holder   Der ViewHolder
     * @param position Position in der RecyclerView
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        // The episode is looked up by the bind position. Click listeners created below capture
        // this position for later playback and history.
        LatestEpisodes episode = episodes.get(position);

//      Initialisiere Werbung falls erforderlich
        if (!adsInitialized) {
            String adNetwork = appConfig.getSettings().getRewardedNetwork();
            // The AppLovin branch casts context to BaseActivity, so the adapter context must be
            // that activity type whenever this network is configured.
            if (context.getString(R.string.applovin).equals(adNetwork)) {
                applovinRewardedAd = MaxRewardedAd.getInstance(
                        appConfig.getSettings().getApplovinRewardUnitId(), (BaseActivity) context);
                applovinRewardedAd.loadAd();
            } else if ("Appodeal".equals(adNetwork) && appConfig.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize(
                        (BaseActivity) context,
                        appConfig.getSettings().getAppodealAppKey(),
                        Appodeal.REWARDED_VIDEO
                );
            }
            // The flag is set before the Admob load, so a failing load is not retried on the next
            // bind.
            adsInitialized = true;
            viewHolder.loadRewardedAd();
        }

        // Lade Episode-Informationen
        ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(context)).asDrawable()
                .load(episode.getImageUrl()))
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(ImageOptions.defaultTransition())
                .placeholder(R.drawable.placehoder_episodes)
                .into(viewHolder.binding.poster);

//      Klick für Episode-Anzeige
        viewHolder.binding.card.setOnClickListener(new EpisodeCardClickListener(viewHolder, episode, 2));

//      Anzeige von Episode-Details
        viewHolder.binding.title.setText(episode.getName() + " : " + "S0" + episode.getSeasonNumber()
                + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
        // The rating bar gets half the stored rating, so a rating of 8.4 fills 4.2 stars. The text
        // next to it shows the full 8.4.
        viewHolder.binding.ratingBar.setRating(episode.getRating() / 2);
        viewHolder.binding.ratingValue.setText(String.valueOf(episode.getRating()));

//      Klick für die Wiedergabe der Episode
        viewHolder.binding.watchButton.setOnClickListener(new EpisodeWatchClickListener(viewHolder, episode, position));
    }

    /**
     * Gibt die Anzahl der anzuzeigenden Episoden zurück.
     *
     * @return Anzahl der Episoden
     */
    @Override
    public final int getItemCount() {
        // A null list counts as empty, so nothing is bound before episodes is assigned.
        return episodes != null ? episodes.size() : 0;
    }
}
