/*
 * Fills a RecyclerView of episode rows inside the player activity and starts playback of the
 * episode the user taps. onBindViewHolder loads each row's image and text, sets up the configured
 * interstitial ad network once until adShown is reset, and shows resume progress from either a
 * local LiveData source or the API, depending on a settings flag. Playback starts in
 * EpisodeViewHolder.onEpisodeClick, which saves the activity's state and then shows a server
 * dialog or routes the first link to EmbedActivity, CastHelper or playEpisode. playEpisode builds
 * the player request and a History entry, then runs a background action whose subscription is kept
 * in disposables. The stored context and the click context are both cast to the player activity,
 * so they must be that activity.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import app.databinding.RowPlayerEpisodesBinding;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppConstants;
import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import model.MediaIntentFactory;
import app.playerconfig.PlayerConfig;
import resolver.CastHelper;
import app.ui2.NetworkUtils;

import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final AppComponent adConfigProvider;
    public final String userId;
    public final MediaLibrary episodeRepository;
    public final Context context;
    public final RegisterViewModel2 adsSettings;
    /**
     * The episodes, one per row, assigned from outside the constructor; a null list gives zero
     * rows through getItemCount, so no bind runs until it is set.
     */
    public List<Episode> seasons;
    /**
     * Makes the ad setup in onBindViewHolder run on one bind instead of on every row; each episode
     * click and each detach of a row or of the adapter sets it back to false.
     */
    public boolean adShown = false;
    /**
     * Cast to the player activity in onEpisodeClick to hide its episodes panel.
     */
    public final PlayerCallbacks playerContext;
    public final String seasonNumber;
    public final String sourceId;
    public final String serverName;
    /**
     * Replaced by each playEpisode call with the entry for the episode just started.
     */
    public History history;
    public final ActionListener settingsProvider;
    /**
     * Created and loaded only on the AppLovin branch of the ad setup, and replaced each time that
     * branch runs.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Holds the subscriptions of the background actions that playEpisode starts.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The settings under the names the ad callbacks read them by. */
    public final AppComponent appComponent, settingsManager;
    /** The token store and the account under the names the episode click reads them by. */
    public final RegisterViewModel2 tokenManager;
    public final ActionListener authManager;

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Three aliases of the enclosing adapter, so code that reaches the adapter through a
         * holder can use any of these names.
         */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;

        /** The ad listeners' name for onEpisodeClick: they carry on with the episode after the ad. */
        public final void handleEpisodeClick(Episode episode, int position, Context context) {
            onEpisodeClick(episode, position, context);
        }

        /** The same step, under the name the episode click uses once its checks passed. */
        public final void playEpisode(Episode episode, int position, Context context) {
            onEpisodeClick(episode, position, context);
        }

        /** The same step, under the name the dismiss callbacks use. */
        public final void onAdDismissed(Episode episode, int position, Context context) {
            onEpisodeClick(episode, position, context);
        }

        /** A server picked in the quality dialog: plays that link. */
        public final void onQualitySelected(int position, String link, Episode episode, EpisodeLink episodeLink) {
            playEpisode(position, link, episode, episodeLink);
        }

        /** The same step, under the name the quality picker's download mode uses. */
        public final void onStreamSelected(int position, String link, Episode episode, EpisodeLink episodeLink) {
            onQualitySelected(position, link, episode, episodeLink);
        }
        public static final int DEFAULT_TYPE = 0;
        public final RowPlayerEpisodesBinding binding;
        /** The resume progress this row observes, and its observer. */
        private LiveData resumeData;
        private Observer resumeObserver;

        public EpisodeViewHolder(@NonNull RowPlayerEpisodesBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        /**
         * The click context must be the player activity, which updates history and saves the
         * resume position before a new episode is chosen. Setting adShown to false lets the next
         * bind set up the ad again.
         */
        @SuppressLint("StaticFieldLeak")
        public final void onEpisodeClick(final Episode episode, final int position, final Context context) {
            adShown = false;
            ((EasyPlexMainPlayer) playerContext).binding.episodesPanel.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).updateHistory();
            ((EasyPlexMainPlayer) context).saveResumePosition();

            // With quality selection set to 1 the user picks among all links; otherwise the first
            // link is used, so an episode without links plays nothing.
            if (adConfigProvider.getSettings().getServerDialogSelection() == 1) {
                // The dialog rows follow the order of the episode's links, so the index that is
                // tapped maps back to the same link. Each row reads "server - quality", for
                // example "Main - 1080p".
                String[] episodeLinksTitles = new String[episode.getLinks().size()];
                for (int l = 0; l < episode.getLinks().size(); l++) {
                    episodeLinksTitles[l] = ((EpisodeLink) episode.getLinks().get(l)).getServer() + " - "
                            + ((EpisodeLink) episode.getLinks().get(l)).getQuality();
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                dialog.setTitle(context.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                // The listener is given the position, context, holder and episode so it can act on
                // the row that was picked.
                dialog.setItems(episodeLinksTitles, new EmbedServerClickListener(position, context, this, episode));
                dialog.show();
            } else {
                if (episode.getLinks().isEmpty()) {
                    return;
                }
                String videoLink = ((EpisodeLink) episode.getLinks().get(0)).getLink();
                // Only the first link is checked, and the embed flag is tested before the
                // supported-host flag, so a link with both flags opens EmbedActivity.
                if (((EpisodeLink) episode.getLinks().get(0)).getEmbed() == 1) {
                    // This intent starts from the adapter's stored context, not from the click's
                    // context.
                    Intent intent = new Intent(EpisodeAdapter.this.context, EmbedActivity.class);
                    intent.putExtra("link", videoLink);
                    EpisodeAdapter.this.context.startActivity(intent);
                } else if (((EpisodeLink) episode.getLinks().get(0)).getSupportedHosts() == 1) {
                    CastHelper castHelper = new CastHelper(context);
                    // The server key is copied into CastHelper's static apiKey only when it is
                    // non-null and not reported empty. Otherwise the static value stays as it was.
                    if (adConfigProvider.getSettings().getServerKey() != null && !NetworkUtils.isKeyEmpty(adConfigProvider)) {
                        CastHelper.apiKey = adConfigProvider.getSettings().getServerKey();
                    }
                    // baseUrl is static, so it is set again before each resolve.
                    CastHelper.baseUrl = AppConstants.SERVER_BASE_URL;
                    // The callback is attached before resolve starts.
                    castHelper.callback = new QualitySelectionCallback3(position, context, this, episode);
                    castHelper.resolve(((EpisodeLink) episode.getLinks().get(0)).getLink());
                } else {
                    // A link with neither flag plays at once.
                    playEpisode(position, ((EpisodeLink) episode.getLinks().get(0)).getLink(), episode,
                            (EpisodeLink) episode.getLinks().get(0));
                }
            }
        }

        /**
         * Combines values from the episode, the chosen link and the activity's PlayerConfig into
         * one MediaIntentFactory, starts playback, and then builds and stores the history entry.
         */
        public final void playEpisode(int positionNew, String videoLink, Episode episode, EpisodeLink episodeLink) {
            Integer mediaId = com.google.android.exoplayer2.source.w_2.d(episode);
            String episodeName = episode.getName();
            String imageUrl = episode.getStillPath();
            String linkTitle = episodeLink.getServer();
            // For season "2", episode 5 and name "Pilot", this gives "S02E5 : Pilot".
            String episodeTitle = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            int linkNumber = episodeLink.getLinkNumber();
            int linkSize = episodeLink.getLinkSize();
            String subtitleUrl = episodeLink.getSubtitleUrl();
            String headersInfo = episodeLink.getHeaders();
            // A null or non-numeric vote average is read as 0.
            float rating = AppUtils.parseFloat(episode.getVoteAverage());
            String subtitle = episodeLink.getSubtitle();
            Integer integerPosition = positionNew;

            String subtitleCopy = episodeLink.getSubtitle();
            Integer playerVersion = ((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium();
            String playerName = ((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPosterPath();
            String playerKey = ((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaBackdropPath();
            int runtime = episode.getRuntime();
            int quality = episode.getResolution();
            String episodeServerName = ((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaGenre();
            String playerSourceId = ((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaName();

            // The arguments are positional and must follow the parameter order of
            // MediaIntentFactory.create. Swapping two String or Integer values still compiles but
            // sends the wrong data. The type argument here is "1".
            MediaIntentFactory mediaIntentFactory = MediaIntentFactory.create(
                    userId,
                    null,
                    linkTitle,
                    "1",
                    episodeTitle,
                    videoLink,
                    imageUrl,
                    null,
                    mediaId,
                    seasonNumber,
                    subtitle,
                    sourceId,
                    episodeName,
                    serverName,
                    integerPosition,
                    subtitleCopy,
                    playerVersion,
                    linkNumber,
                    playerName,
                    playerKey,
                    runtime,
                    quality,
                    episodeServerName,
                    playerSourceId,
                    rating,
                    subtitleUrl,
                    headersInfo,
                    linkSize
            );

            ((EasyPlexMainPlayer) context).startPlayback(mediaIntentFactory);

            // Built after playback has started. userId fills both the media id and the serie id,
            // and type "1" matches the type passed to the player.
            history = new History(userId, userId, imageUrl, episodeTitle, "", "");
            history.setVoteAverage(AppUtils.parseFloat(episode.getVoteAverage()));
            history.serieName = ((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaName();
            history.setBackdropPath(((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaBackdropPath());
            history.setTitle(episodeTitle);
            history.setPosterPath(episode.getStillPath());
            history.setEpisodeNumber(episode.getEpisodeNumber());
            history.sourceId = sourceId;
            history.type = "1";
            history.setMediaId(userId);
            history.position = positionNew;
            history.subtitle = episodeLink.getSubtitle();
            history.episodeName = episode.getName();
            history.currentSubtitle = episodeLink.getSubtitle();
            history.serieId = userId;
            history.seasonNumber = seasonNumber;
            history.serverName = serverName;
            history.setSeriePosterPath(((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPosterPath());
            history.setPremium(((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerController()).getMediaPremium());

            // profileId is set only when the account has a non-null id.
            if (settingsProvider.getUser().getId() != null) {
                history.profileId = String.valueOf(settingsProvider.getUser().getId());
            }

            // The action is built from this holder and runs once when the Completable below is
            // subscribed.
            com.applovin.impl.sdk.nativeAd.c_2 historyAction = new com.applovin.impl.sdk.nativeAd.c_2(this, 5);

            // Runs the action on an io thread, not the main thread, and keeps its Disposable with
            // the adapter's other subscriptions.
            Disposable disposable = new CompletableFromAction(historyAction)
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            disposables.add(disposable);
        }

    }

    /**
     * The settings object, the token object and the account are each stored under more than one
     * field name, so each caller reads them by the name it uses.
     */
    public EpisodeAdapter(String userId, String seasonNumber, String sourceId,
                   String serverName, PlayerCallbacks playerContext, ActionListener settingsProvider, AppComponent adConfigProvider,
                   RegisterViewModel2 adsSettings, MediaLibrary episodeRepository, Context context) {
        this.userId = userId;
        this.seasonNumber = seasonNumber;
        this.sourceId = sourceId;
        this.serverName = serverName;
        this.playerContext = playerContext;
        this.settingsProvider = settingsProvider;
        this.adConfigProvider = adConfigProvider;
        this.appComponent = adConfigProvider;
        this.settingsManager = adConfigProvider;
        this.tokenManager = adsSettings;
        this.authManager = settingsProvider;
        this.adsSettings = adsSettings;
        this.episodeRepository = episodeRepository;
        this.context = context;

    }

    @Override
    public final @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated with the parent's layout params but not attached; RecyclerView
        // attaches it.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new EpisodeViewHolder(RowPlayerEpisodesBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        // Binds run only when getItemCount is above 0, so seasons is non-null here.
        Episode data = seasons.get(position);
        RowPlayerEpisodesBinding binding = holder.binding;
        AppUtils.loadImage(context, data.getStillPath(), binding.episodeImage);

        // Runs once until adShown is reset, not once per row. The network name is compared with
        // string resources, and IronSource and Appodeal also need a non-null app key. adShown
        // becomes true even when no branch matches.
        if (!adShown) {
            String adType = adConfigProvider.getSettings().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adType)) {
                Vungle.loadAd(adConfigProvider.getSettings().getVungleInterstitialId(),
                        new VungleAdListener4());
            } else if (context.getString(R.string.applovin).equals(adType)) {
                interstitialAd = new MaxInterstitialAd(adConfigProvider.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adType) && adConfigProvider.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(context, adConfigProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.appodeal).equals(adType) && adConfigProvider.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize(((EasyPlexMainPlayer) context), adConfigProvider.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitListener());
            }
            adShown = true;
        }

        binding.episodeName.setText(data.getName());
        // For episode 5 this shows "5 -".
        binding.episodeNumber.setText(data.getEpisodeNumber() + " -");
        binding.episodeOverview.setText(data.getOverview());

        // Rows are recycled, so the observer left from an earlier episode is removed first.
        // Without this, the old episode's LiveData could overwrite this row's progress.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
            holder.resumeObserver = null;
        }
        // Setting 1 observes local LiveData tied to the player activity's lifecycle. Any other
        // value makes one API request on io and delivers the result on the main thread.
        if (adConfigProvider.getSettings().getResumeOffline() == 1) {
            holder.resumeData = episodeRepository.resumeDao.getResume(data.getId());
            holder.resumeObserver = new LiveDataObserverRouter(0, holder, data);
            holder.resumeData.observe((EasyPlexMainPlayer) context, holder.resumeObserver);
        } else {
            episodeRepository.apiService.getResumeById(String.valueOf(data.getId()), adConfigProvider.getSettings().apiToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver2(holder, data));
        }

        // A new listener is made on each bind so it holds this row's episode and position.
        PlayButtonClickListener onClick = new PlayButtonClickListener(holder, data, position);
        binding.episodeLayout.setOnClickListener(onClick);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Resets adShown so that a later bind sets up the ad again, and destroys the Appodeal
        // interstitial.
        adShown = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs for every row that leaves the window, so scrolling also resets adShown and
        // destroys the interstitial.
        adShown = false;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }


    @Override
    public final int getItemCount() {
        return seasons != null ? seasons.size() : 0;
    }


}
