package playerbase;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import app.databinding.ActivityPlayerBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import app.playerconfig.PlayerConfig;
import app.ui.dialog.PlayerCallbacks;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.devices.DeviceManager;
import com.norviro.norviro.ui.viewmodels.PlayerViewModel;
import controlview.PlayerControlView;
import mediastate.MediaStateProvider;
import model.MediaIntentFactory;
import playerui.PlayerDialogs;

/**
 * Base of the player screen. It holds the screen's binding, the player, the item being played
 * (handed over under {@link #MEDIA_KEY}) and the controller holding the state of what is playing.
 * The player is built in onStart and released in onStop; the subclass wires its components in
 * {@link #setupPlayerComponents()} and saves the position in {@link #saveResumePosition()}.
 */
public abstract class BasePlayerActivity extends AppCompatActivity
        implements PlayerCallbacks, PlayerDialogs, AdsLoader.EventListener, app.playback.sources.PlayerBase {

    /** The intent extra holding the MediaIntentFactory to play. */
    public static final String MEDIA_KEY = "easyplex_media_key";

    // Set by the app graph's injector.
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public ActionListener actionListener;
    public MediaLibrary mediaLibrary;
    public PlayerConfig playerConfig;
    public AppComponent settings;
    public AppComponent settingsManager;
    public SharedPreferences preferences;
    public DeviceManager deviceManager;
    public ActionListener authManager;
    public String prefKey;
    public String prefDefault;
    public String playbackKey;
    public boolean featureEnabled;

    // Further fields the app graph's player injector sets, typed as the graph provides them.
    public app.ui2.ObservableState referer;
    public boolean isPremium;
    public app.managers.ProfileStore adController;
    public app.settings.SettingsState trackSelection;
    public app.managers.UserRepository sharedState;
    public app.flags.FlagStore defaultFlags;
    public app.player.PlaybackListener playerSettings;
    /** The skip-time service: the graph's provider hands an app.provider.ServiceRepository. */
    public Object downloadCache;
    public app.device.DeviceInfo trackSelector;
    public app.device.DeviceInfoHelper httpClient;
    public app.tracking.AnalyticsSource cookieJar;
    public app.flags.FlagSource mediaSource;
    public app.reachability.Connectivity audioFocus;
    public app.netstate.NetworkState subtitleStore;
    public app.managers.RegisterViewModel2 act;

    /** The media library again, under the name the player's list factories read it by. */
    public MediaLibrary mediaRepository;
    /** The media library under the name the genre, season and episode pickers read it by. */
    public MediaLibrary repository;
    /** The settings again, under the name the ad and link listeners read them by. */
    public AppComponent appComponent;
    /** The player again, under the name the resume observers read it by. */
    public ExoPlayer exoPlayer;
    /** The paging settings of the player's genre lists (movies) and of its other lists. */
    public PagedList.Config mediaPagingConfig;
    public PagedList.Config relatedPagingConfig;
    /** A title waiting to be saved to the library. */
    public Media pendingMedia;

    public ActivityPlayerBinding binding;
    public ExoPlayer player;
    public MediaIntentFactory mediaModel;
    public PlayerViewModel playerViewModel;
    public AdsLoader imaAdsLoader;
    public DataSource.Factory dataSourceFactory;
    public DefaultMediaSourceFactory mediaSourceFactory;
    public PlayerControlView controlView;
    /** Whether the content plays again when an ad is over (AdEventHandler). */
    public boolean resumeContentAfterAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The graph sets the settings, user and preferences under one name each; the player and
        // its listeners read them under the others too.
        if (settingsManager == null) {
            settingsManager = settings;
        }
        if (authManager == null) {
            authManager = actionListener;
        }
        if (preferences == null) {
            preferences = sharedPreferences;
        }
        if (appComponent == null) {
            appComponent = settingsManager;
        }
        binding = ActivityPlayerBinding.inflate(this);
        setContentView(binding.getRoot());
        PlayerComponentsSetup.attachPlayerComponents(this);
        mediaModel = getIntent().getParcelableExtra(MEDIA_KEY);
        if (mediaModel != null) {
            getPlayerConfig().setMedia(mediaModel);
        }
        controlView = createControllerView();
        binding.playerView = controlView;
        if (controlView != null) {
            binding.root.addView(controlView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (player == null && mediaModel != null) {
            initializePlayer();
            setupPlayerComponents();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            releasePlayer();
        }
    }

    /** The controller holding the state of what is playing: the config the app graph provides. */
    public PlayerConfig getPlayerConfig() {
        if (playerConfig == null) {
            playerConfig = new PlayerConfig();
        }
        return playerConfig;
    }

    /** The controls' state (the player controller), as the player's dialogs read it. */
    @Override
    public playercontrols.PlayerControls getControls() {
        return getPlayerConfig();
    }

    public Object getController() {
        return getPlayerConfig();
    }

    public Object getConfig() {
        return getPlayerConfig();
    }

    public MediaStateProvider getMediaStateProvider() {
        return getPlayerConfig();
    }

    /** The preference key the validation value is saved under. */
    public String getValidationKey() {
        return prefKey;
    }

    /** The value the validation preference holds while the app is not validated. */
    public String getInvalidValue() {
        return prefDefault;
    }

    /** The auto-play setting: "1" when the next item plays by itself. */
    public String getAutoPlayValue() {
        return playbackKey;
    }

    /** The controls shown over the player, or null when there are none. */
    public abstract PlayerControlView createControllerView();

    /** Builds the player and hands it the current item. */
    public void initializePlayer() {
        dataSourceFactory = buildDataSourceFactory();
        mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        mediaSourceFactory.d = binding.adViewContainer;
        player = new ExoPlayer.Builder(this).build();
        exoPlayer = player;
        getPlayerConfig().contentPlayer = player;
        if (mediaModel != null) {
            mediaModel.mediaSource = buildMediaSource(mediaModel);
            player.s(mediaModel.mediaSource, true);
            player.c();
            player.setPlayWhenReady(true);
        }
    }

    public abstract void setupPlayerComponents();

    /** Stops and drops the player. */
    public void releasePlayer() {
        if (player != null) {
            // Saved while the player still holds the item and position: stopping idles it and
            // the player is dropped before the subclass's own save after this call.
            saveResumePosition();
            player.stop();
            player.release();
            player = null;
            exoPlayer = null;
            getPlayerConfig().contentPlayer = null;
        }
    }

    public abstract void saveResumePosition();

    public DataSource.Factory buildDataSourceFactory() {
        return new DefaultDataSource.Factory(this);
    }

    /**
     * The media source of an item: its stream URL read through the current data source factory,
     * with the subtitle link it carries (if any) side-loaded as its default text track.
     */
    public MediaSource buildMediaSource(MediaIntentFactory model) {
        if (mediaSourceFactory == null) {
            if (dataSourceFactory == null) {
                dataSourceFactory = buildDataSourceFactory();
            }
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        }
        MediaItem.Builder item = new MediaItem.Builder().setUri(model.url);
        if (model.subtitleUrl != null && !model.subtitleUrl.isEmpty()) {
            item.setSubtitleConfigurations(java.util.Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(android.net.Uri.parse(model.subtitleUrl))
                            .setMimeType(subtitleMimeType(model.subtitleUrl))
                            .setLanguage(model.subtitleLang)
                            // C.SELECTION_FLAG_DEFAULT: the track is shown without being picked.
                            .setSelectionFlags(1)
                            .build()));
        }
        return mediaSourceFactory.createMediaSource(item.build());
    }

    /** The MIME type of a subtitle file by its extension, as the cast tracks name them (SubRip otherwise). */
    static String subtitleMimeType(String link) {
        String path = android.net.Uri.parse(link).getPath();
        String name = path == null ? "" : path.toLowerCase(java.util.Locale.ROOT);
        if (name.endsWith(".ass") || name.endsWith(".ssa")) return "text/x-ssa";
        if (name.endsWith(".vtt")) return "text/vtt";
        if (name.endsWith(".xml") || name.endsWith(".dfxp") || name.endsWith(".ttml")) return "application/ttml+xml";
        return "application/x-subrip";
    }

    @Override
    public void onAdPlaybackState(AdPlaybackState state) {
    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }
}
