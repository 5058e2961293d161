/*
 * Builds and holds the app's object graph from an AppModule and the Application. The constructor
 * turns them into providers for preferences, the database and its DAOs, several CommentApi
 * bindings, repositories, flags, strings and keys, then into view-model factories gathered in one
 * class-keyed map. Most providers are wrapped with DoubleCheck, so each value is built on its
 * first get() and then shared for the life of the component. Injector objects receive the
 * component itself and are registered by class in androidInjector(), which returns the dispatcher
 * that injects them. Two static methods assemble a MediaListViewModel and a SettingsRepository by
 * reading providers in the same order the matching factories receive them.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norviro.norviro.data.local.EasyPlexDatabase;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.assinatura.AssinaturaActivity;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.casts.CastDetailsActivity;
import com.norviro.norviro.ui.devices.DeviceManager;
import com.norviro.norviro.ui.devices.UserDevicesManagement;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.login.PasswordForget;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.notifications.NotificationHandlerService;
import com.norviro.norviro.ui.notifications.NotificationManager;
import com.norviro.norviro.ui.payment.Payment;
import com.norviro.norviro.ui.payment.PaymentDetails;
import com.norviro.norviro.ui.payment.PaymentPaypal;
import com.norviro.norviro.ui.payment.PaymentStripe;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.receiver.NetworkChangeReceiver;
import com.norviro.norviro.ui.register.RegisterActivity;
import com.norviro.norviro.ui.register.RegistrationSucess;
import com.norviro.norviro.ui.search.DiscoverFragment;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.ConfiigurationFirstLaunch;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.norviro.norviro.ui.streaming.StreamingFragment;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import com.norviro.norviro.ui.trailer.TrailerPreviewActivity;
import com.norviro.norviro.ui.upcoming.UpcomingTitlesActivity;
import com.norviro.norviro.ui.users.PhoneAuthActivity;
import com.norviro.norviro.ui.users.UserProfiles;
import com.norviro.norviro.ui.users.UserSession;
import com.norviro.norviro.ui.viewmodels.AnimeViewModel;
import com.norviro.norviro.ui.viewmodels.AnimeViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.CastersViewModel;
import com.norviro.norviro.ui.viewmodels.CastersViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.GenresViewModel;
import com.norviro.norviro.ui.viewmodels.GenresViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.HomeViewModel;
import com.norviro.norviro.ui.viewmodels.HomeViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.LoginViewModel;
import com.norviro.norviro.ui.viewmodels.LoginViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel;
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.MoviesListViewModel;
import com.norviro.norviro.ui.viewmodels.MoviesListViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.NetworksViewModel;
import com.norviro.norviro.ui.viewmodels.NetworksViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.PlayerViewModel;
import com.norviro.norviro.ui.viewmodels.PlayerViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.RegisterViewModel;
import com.norviro.norviro.ui.viewmodels.RegisterViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.SearchViewModel;
import com.norviro.norviro.ui.viewmodels.SearchViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.SerieDetailViewModel;
import com.norviro.norviro.ui.viewmodels.SerieDetailViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.SettingsViewModel;
import com.norviro.norviro.ui.viewmodels.SettingsViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.StreamingDetailViewModel;
import com.norviro.norviro.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel;
import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.UpcomingViewModel;
import com.norviro.norviro.ui.viewmodels.UpcomingViewModel_Factory;
import com.norviro.norviro.ui.viewmodels.UserViewModel;
import com.norviro.norviro.ui.viewmodels.UserViewModel_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

import app.network.CommentApi;
import app.media.viewmodel.MediaListViewModel;
import app.media.viewmodel.MediaListViewModelFactory;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaLibraryFactory;
import app.media.viewmodel.MediaSearcher;
import app.media.viewmodel.MediaSearcherFactory;
import app.media.viewmodel.SettingsDependencies;
import app.media.viewmodel.SettingsRepository;
import app.ui.clicks.CastAdapter;
import app.ui.handlers.PlayerActivity;
import app.ui.handlers.MoviesListFragment;
import app.ui.handlers.LinkHandler;
import app.ui.handlers.FavouriteMoviesFragment;
import app.ui.browse.DetailHandler;
import app.ui.listeners2.ListenerFactory;
import app.ui.upcoming.UpcomingFragment;
import app.home.HomeFragment;
import app.player.actions.AccountFragment;
import app.player.actions.AccountPresenter;
import app.player.actions.AccountActivity;
import app.player.actions.PlayerActionsFragment;
import app.ui.browse.BrowseFragment;
import app.ui.browse.LanguagesFragment;
import app.ui.browse.GenresFragment;
import app.ui.browse.GenresListFragment;
import app.ui.browse.GenresGridFragment;
import app.ui.browse.GenresSortFragment;
import app.ui.browse.NetworksFragment;
import app.ui.browse.NetworksCompactFragment;
import app.ui.browse.GenresRepository;
import app.playback.GenreAdapter;
import app.playback.PlaybackStateHolder;
import app.player.PlaybackListener;
import app.player.SkipTimeTracker;
import app.ui.handlers.StreamingDetailFragment;
import app.ui2.ObservableState;
import app.ui2.LicenseHolder;
import app.ui2.Navigator;
import adlisteners.AdListenerScreen;
import app.splash.SplashProvider;
import app.tmdb.TmdbProvider;
import app.support.ListenersProvider;
import app.support.DebugProvider;
import app.account.UserProfileProvider;
import app.session.UserSessionProvider;
import app.dao.MediaDao;
import app.dao.SeriesDao;
import app.dao.EpisodeDao;
import app.dao.ContentDao;
import app.dao.HistoryDao;
import app.dao.DatabaseDao;
import app.dao.SessionDao;
import app.dao.CacheDao;
import app.dao.ContentRepository;
import resolver.CastHelper;
import app.remote.RetrofitAuth;
import storage.NetworkMonitor;
import app.managers.RegisterViewModel2;
import app.managers.ProfileStore;
import app.managers.ActionListener;
import app.managers.UserProfile;
import app.managers.Subscription;
import app.managers.UserRepository;
import app.settings.SettingsState;
import app.factory.ViewModelFactoryMap;
import app.analytics.AnalyticsTracker;
import app.keys.SecureKeyStore;
import app.crypto.SecureCipher;
import app.flags.FlagStore;
import app.flags.FlagSource;
import app.device.DeviceInfo;
import app.device.DeviceInfoHelper;
import app.tracking.AnalyticsSource;
import app.reachability.Connectivity;
import app.netstate.NetworkState;
import app.playerconfig.PlayerConfig;
import app.downloads.DownloadsManager;
import app.genres.GenreHelper;
import app.provider.AppModule;
import app.provider.PreferencesProvider;
import app.provider.PreferenceEditorProvider;
import app.provider.ApplicationContextProvider;
import app.provider.StringKeyProvider;
import app.provider.RemoteConfigProvider;
import app.provider.ApplicationInfoProvider;
import app.provider.EasyPlexDatabaseProvider;
import app.provider.DatabaseEntityProvider;
import app.provider.SeriesDaoProvider;
import app.provider.CommentApiProvider;
import app.provider.EpisodeDaoProvider;
import app.provider.ContentDaoProvider;
import app.provider.HistoryDaoProvider;
import app.provider.DatabaseDaoProvider;
import app.provider.SessionDaoProvider;
import app.provider.RetrofitAuthProvider;
import app.provider.CacheDaoProvider;
import app.provider.ContentRepositoryProvider;
import app.provider.SearchApiProvider;
import app.provider.RemoteApiProvider;
import app.provider.PrefsEditorProvider;
import app.provider.PreferencesStoreProvider;
import app.provider.CuepointProvider;
import app.provider.CuepointUrlProvider;
import app.provider.ApiServiceProvider;
import app.provider.SignatureApiProvider;
import app.provider.ConnectivityProvider;
import app.provider.ActionListenerProvider;
import app.provider.MapperProvider;
import app.provider.ValueProvider;
import app.provider.ReceiverProvider;
import app.provider.AppInfoProvider;
import app.provider.RootAppInfoProvider;
import app.provider.VpnFlagProvider;
import app.provider.PreferenceStoreProvider;
import app.provider.SubscriptionCheckProvider;
import app.provider.SettingsProvider;
import app.provider.ClientKeyProvider;
import app.provider.ObservableProvider;
import app.provider.NetworkMonitorProvider;
import app.provider.SettingProvider;
import app.provider.PackageNameStringProvider;
import app.provider.PackageNameProvider;
import app.provider.ConfigRepositoryProvider;
import app.provider.FlagStoreProvider;
import app.provider.PlaybackListenerProvider;
import app.provider.DeviceInfoProvider;
import app.provider.AnalyticsProvider;
import app.provider.AnalyticsSourceProvider;
import app.provider.FlagSourceProvider;
import app.provider.DeviceProvider;
import app.provider.NetworkStateProvider;
import app.provider.PlayerConfigProvider;
import app.provider.ProfileRepositoryProvider;
import app.provider.PremiumFlagProvider;
import app.provider.AuthProvider;
import app.provider.FlagProvider;
import app.provider.CipherProvider;
import app.provider.KeyProvider;
import app.provider.ServerKeyProvider;
import app.provider.SignatureProvider;
import app.provider.UserRepositoryProvider;
import app.provider.ServiceProvider;
import app.provider.RepositoryProvider;
import app.provider.SessionProvider;
import app.provider.ViewModelProvider2;

/**
 * Every field is public and final. Injectors and the two static methods read providers straight
 * off the component, and nothing can be swapped once the constructor returns.
 */
public final class AppComponent  {


  /**
   * Wraps the Application given to the constructor. Each provider built with this.application
   * reads this same object, so it is the root of most bindings below.
   */
  public final Provider<Application> application;

  /**
   * Scoped through DoubleCheck: the first get() builds the preferences and later calls return that
   * same object. It is passed twice to mediaLibraryFactory and twice to
   * moviesListViewModelFactory, and every one of those slots sees the one shared instance.
   */
  public final Provider<SharedPreferences> sharedPreferences;

  /**
   * Built once and shared, so every holder of this provider gets the same Editor object.
   */
  public final Provider<SharedPreferences.Editor> sharedPreferencesEditor;

  /**
   * From here through sheetHandlerInjector, each field is an injector object built with the
   * component itself and registered by androidInjector() under one class key. The key, not the
   * field's name, decides which class it serves.
   */
  public final NotificationHandlerServiceFactoryProvider notificationHandlerServiceInjector;

  /**
   * Fully qualified because the plain name SessionProvider in this file resolves to the imported
   * app.provider.SessionProvider, which builds signatureKey. The two are different classes.
   */
  public final app.di.SessionProvider configurationFirstLaunchInjector;

  public final UserDevicesFactoryProvider userDevicesManagementInjector;

  /**
   * Keyed under PhoneAuthActivity. Its class also takes a number besides the component, here 0, as
   * navHandlerInjector and dialogHandlerInjector do.
   */
  public final DatabaseModuleSwitchingProvider phoneAuthActivityInjector;

  public final SecondaryHandlerProvider userProfilesInjector;

  public final PrimaryHandlerProvider baseActivityInjector;

  public final EmptyHolderProvider accountFragmentInjector;

  /**
   * Fully qualified for the same reason as configurationFirstLaunchInjector: the import makes
   * plain RepositoryProvider mean app.provider.RepositoryProvider, which builds genresRepository
   * instead.
   */
  public final app.di.RepositoryProvider paymentInjector;

  public final ClientProvider paymentPaypalInjector;

  public final ObserverProvider paymentStripeInjector;

  public final NotificationManagerProvider notificationManagerInjector;

  public final PaymentDetailsProvider paymentDetailsInjector;

  public final RegistrationSucessFactoryProvider registrationSucessInjector;

  public final EditProfileFactoryProvider editProfileActivityInjector;

  public final MovieDetailsFactoryProvider movieDetailsActivityInjector;

  public final SerieDetailsFactoryProvider serieDetailsActivityInjector;

  public final LoginFactoryProvider loginActivityInjector;

  public final RegisterFactoryProvider registerActivityInjector;

  public final TrailerPreviewFactoryProvider trailerPreviewActivityInjector;

  public final UpcomingTitlesProvider upcomingTitlesActivityInjector;

  public final AnimeDetailsProvider animeDetailsActivityInjector;

  /**
   * SplashProvider is the imported app.splash class. It is built here with the component and 1,
   * unlike the module-based providers from app.provider.
   */
  public final SplashProvider splashActivityInjector;

  public final EmbedActivityProvider embedActivityInjector;

  public final EasyPlexMainPlayerProvider easyPlexMainPlayerInjector;

  public final PasswordForgetFactoryProvider passwordForgetInjector;

  public final CastDetailsProvider castDetailsActivityInjector;

  public final StreamingDetailsProvider streamingDetailsActivityInjector;

  public final EpisodeDetailsActivityProvider episodeDetailsActivityInjector;

  public final AssinaturaActivityProvider assinaturaActivityInjector;

  /**
   * Registered under StreamingDetailFragment in androidInjector().
   */
  public final ConnectionProvider streamsInjector;

  /**
   * Registered under BrowseFragment.
   */
  public final FetchServiceProvider browseFragmentInjector;

  /**
   * Registered under AdListenerScreen from the adlisteners package.
   */
  public final ChannelProvider adListenerInjector;

  public final ManagerProvider playerActionsInjector;

  public final AccountActivityFactoryProvider accountActivityInjector;

  /**
   * Registered under AccountPresenter, a class key like the screens around it.
   */
  public final SecondaryProvider accountPresenterInjector;

  public final AdapterProvider homeFragmentInjector;

  public final PlayerProvider upcomingFragmentInjector;

  public final ListProvider discoverFragmentInjector;

  public final GenresGridFragmentFactoryProvider genresGridFragmentInjector;

  public final GenresListFragmentFactoryProvider genresListFragmentInjector;

  public final GenresSortFragmentFactoryProvider genresSortFragmentInjector;

  /**
   * Registered under LanguagesFragment, not a genres fragment. Change the key in androidInjector()
   * and this field together.
   */
  public final BrowseFragmentFactoryProvider genresHostFragmentInjector;

  /**
   * Registered under MoviesListFragment.
   */
  public final ListScreenProvider actionHandlerInjector;

  /**
   * Registered under GenresFragment.
   */
  public final ScopedInjectorFactoryProvider genresFragmentInjector;

  public final StreamingFragmentFactoryProvider streamingFragmentInjector;

  public final SettingsActivityProvider settingsActivityInjector;

  public final PlayerActivityFactoryProvider playerActivityInjector;

  /**
   * Registered under LinkHandler and built with 0, like dialogHandlerInjector and
   * phoneAuthActivityInjector.
   */
  public final HelperModuleSwitchingProvider navHandlerInjector;

  /**
   * Registered under FavouriteMoviesFragment.
   */
  public final LocalModuleSwitchingProvider dialogHandlerInjector;

  public final NetworksCompactFragmentProvider networksCompactFragmentInjector;

  public final NetworksFragmentProvider networksFragmentInjector;

  /**
   * Registered under DetailHandler, and it is the last of the 52 injector fields.
   */
  public final DetailFactoryProvider sheetHandlerInjector;

  /**
   * Set by a field initializer, which Java runs before the constructor body. It is the same object
   * as this and already refers to the component when the injectors are created.
   */
  public final AppComponent self = this;

  /**
   * A Provider of app.managers.AppComponent, a different class that shares this class's simple
   * name, so the type must stay fully qualified. Most view-model factories below take it.
   */
  public final Provider<app.managers.AppComponent> appComponentProvider;

  /**
   * StringKeyProvider with the Application and 0 gives this String. The same class with
   * registerViewModel and 1 gives retrofitApi, a CommentApi, so keep each argument list with its
   * field.
   */
  public final Provider<String> apiKey;

  /**
   * Built from the module alone, without the Application. DoubleCheck keeps it to one
   * FirebaseRemoteConfig object per component.
   */
  public final Provider<FirebaseRemoteConfig> remoteConfig;

  /**
   * Built once by ApplicationInfoProvider from the Application.
   */
  public final Provider<CastHelper> castHelper;

  /**
   * Every DAO provider and contentRepository receive this provider, so this field has to be
   * assigned before them.
   */
  public final Provider<EasyPlexDatabase> database;

  /**
   * Built by DatabaseEntityProvider from database and scoped like the other DAOs, so each DAO is
   * one object per component.
   */
  public final Provider<MediaDao> mediaDao;

  public final Provider<SeriesDao> seriesDao;

  /**
   * The first of several Provider<CommentApi> fields: searchApi, remoteApi, tmdbApi, authApi,
   * signatureApi, retrofitApi and apiService. The compiler cannot tell them apart, so argument
   * position in each factory call is the only thing that routes the right one.
   */
  public final Provider<CommentApi> commentApi;

  public final Provider<EpisodeDao> episodeDao;

  public final Provider<ContentDao> contentDao;

  public final Provider<HistoryDao> historyDao;

  public final Provider<DatabaseDao> databaseDao;

  /**
   * SessionDaoProvider takes database plus 0. Both mediaLibraryFactory and mediaSearcher read this
   * DAO.
   */
  public final Provider<SessionDao> sessionDao;

  /**
   * Appears twice in mediaLibraryFactory's argument list, and both slots get this one scoped
   * instance.
   */
  public final Provider<RetrofitAuth> retrofitAuth;

  public final Provider<CacheDao> cacheDao;

  /**
   * Built from database like the DAOs above, so it also must follow that field.
   */
  public final Provider<ContentRepository> contentRepository;

  public final Provider<CommentApi> searchApi;

  public final Provider<CommentApi> remoteApi;

  /**
   * Typed RegisterViewModel2 but built by PrefsEditorProvider from the Application. It feeds
   * retrofitApi, mediaListViewModelFactory, moviesListViewModelFactory and mediaSearcher, so it
   * must be assigned before them.
   */
  public final Provider<RegisterViewModel2> registerViewModel;

  /**
   * Built by PreferencesStoreProvider, not PreferenceStoreProvider, which builds subscription. The
   * two names differ by one letter and are separate classes.
   */
  public final Provider<ProfileStore> profileStore;

  /**
   * Built by the imported TmdbProvider with 1. It is one more CommentApi binding with its own slot
   * in mediaLibraryFactory.
   */
  public final Provider<CommentApi> tmdbApi;

  /**
   * A Provider<String> built from the Application by CuepointProvider. The String fields of this
   * class all share one type, so each must stay at its own argument slot.
   */
  public final Provider<String> baseUrl;

  public final Provider<String> cdnUrl;

  public final Provider<CommentApi> authApi;

  public final Provider<CommentApi> signatureApi;

  /**
   * ConnectivityProvider with 0. It is the second-to-last input to mediaLibraryFactory.
   */
  public final Provider<NetworkMonitor> networkMonitor;

  /**
   * Built from registerViewModel rather than the Application. provideMediaListViewModel stores it
   * as both repository and api.
   */
  public final Provider<CommentApi> retrofitApi;

  /**
   * One MediaLibrary per component. Most view-model factories, deviceManager, genreHelper and both
   * static methods read it.
   */
  public final Provider<MediaLibrary> mediaLibrary;

  public final Provider<ListenerFactory> listeners;

  public final Provider<ActionListener> actionListener;

  public final Provider<SettingsState> settingsState;

  /**
   * Built from mediaLibrary, so its line must follow mediaLibrary's assignment.
   */
  public final Provider<DeviceManager> deviceManager;

  /**
   * Not wrapped in DoubleCheck, so this field adds no caching of its own. It is passed as a
   * provider into userViewModelFactory, movieDetailViewModelFactory, loginViewModelFactory and
   * registerViewModelFactory.
   */
  public final MediaListViewModelFactory mediaListViewModelFactory;

  public final UserViewModel_Factory userViewModelFactory;

  /**
   * FlagProvider with 0 gives this Boolean, and the same class with 1 gives appId, a String.
   * homeViewModelFactory reads it.
   */
  public final Provider<Boolean> premiumFlag;

  public final HomeViewModel_Factory homeViewModelFactory;

  public final UpcomingViewModel_Factory upcomingViewModelFactory;

  public final MovieDetailViewModel_Factory movieDetailViewModelFactory;

  public final SerieDetailViewModel_Factory serieDetailViewModelFactory;

  public final SearchViewModel_Factory searchViewModelFactory;

  public final LoginViewModel_Factory loginViewModelFactory;

  public final RegisterViewModel_Factory registerViewModelFactory;

  public final GenresViewModel_Factory genresViewModelFactory;

  /**
   * Built by UserProfileProvider from the Application and 1. Both SettingsDependencies and
   * provideSettingsRepository read it.
   */
  public final Provider<UserProfile> userProfile;

  /**
   * ObservableProvider with 1 yields this CommentApi, while the same class with 0 yields
   * observableState.
   */
  public final Provider<CommentApi> apiService;

  public final SettingsViewModel_Factory settingsViewModelFactory;

  public final MoviesListViewModel_Factory moviesListViewModelFactory;

  /**
   * One MediaSearcher per component, read by the anime and player view-model factories.
   */
  public final Provider<MediaSearcher> mediaSearcher;

  public final AnimeViewModel_Factory animeViewModelFactory;

  public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;

  public final StreamingGenresViewModel_Factory streamingGenresViewModelFactory;

  public final PlayerViewModel_Factory playerViewModelFactory;

  public final CastersViewModel_Factory castersViewModelFactory;

  public final NetworksViewModel_Factory networksViewModelFactory;

  /**
   * One map from view-model class to factory, built once. Only the 17 classes put in the
   * constructor have entries.
   */
  public final Provider<ViewModelFactoryMap> viewModelFactories;

  public final Provider<UserSession> userSession;

  public final Provider<NetworkChangeReceiver> networkChangeReceiver;

  /**
   * Separate from rootAppInfo even though both are Provider<ApplicationInfo> built from the
   * Application. They come from different provider classes and are not interchangeable.
   */
  public final Provider<ApplicationInfo> applicationInfo;

  public final Provider<ApplicationInfo> rootAppInfo;

  public final Provider<Boolean> debugFlag;

  public final Provider<Boolean> vpnFlag;

  /**
   * Built by PreferenceStoreProvider; compare profileStore, whose provider class name has an extra
   * letter.
   */
  public final Provider<Subscription> subscription;

  /**
   * PreferencesProvider with 0. The same class with 1 builds sharedPreferences, a different type.
   */
  public final Provider<CastAdapter> castAdapter;

  /**
   * A separate Boolean binding from premiumFlag, built by SubscriptionCheckProvider from the
   * Application.
   */
  public final Provider<Boolean> premiumEnabled;

  public final Provider<String> cuepointUrl;

  /**
   * Built by the imported app.provider.SessionProvider, not the app.di class used for
   * configurationFirstLaunchInjector.
   */
  public final Provider<String> signatureKey;

  public final Provider<String> packageName;

  public final Provider<String> signature;

  /**
   * ObservableProvider with 0; the same class with 1 builds apiService.
   */
  public final Provider<ObservableState> observableState;

  /**
   * Built by NetworkMonitorProvider from the Application, though the binding type is
   * PlaybackStateHolder.
   */
  public final Provider<PlaybackStateHolder> playbackState;

  /**
   * SettingProvider with 0. The same class with 1 builds keyStore.
   */
  public final Provider<AnalyticsTracker> analyticsTracker;

  public final Provider<String> clientKey;

  public final Provider<UserRepository> userRepository;

  public final Provider<String> serverKey;

  /**
   * Must be assigned before cipher, which is built from it.
   */
  public final Provider<SecureKeyStore> keyStore;

  /**
   * Built from keyStore. playbackListener and skipTimeTracker are built from this provider in
   * turn, so the chain keyStore, cipher, then those two must keep its order.
   */
  public final Provider<SecureCipher> cipher;

  public final Provider<FlagStore> flagStore;

  public final Provider<PlaybackListener> playbackListener;

  public final Provider<SkipTimeTracker> skipTimeTracker;

  public final Provider<DeviceInfo> deviceInfo;

  /**
   * Typed DeviceInfoHelper and built by AnalyticsProvider.
   */
  public final Provider<DeviceInfoHelper> deviceProvider;

  public final Provider<AnalyticsSource> analyticsSource;

  public final Provider<FlagSource> flagSource;

  /**
   * Built by DeviceProvider from the module alone.
   */
  public final Provider<Connectivity> connectivity;

  public final Provider<NetworkState> networkState;

  public final Provider<PlayerConfig> playerConfig;

  /**
   * Built by ProfileRepositoryProvider from the Application.
   */
  public final Provider<DownloadsManager> downloadManager;

  public final Provider<GenresRepository> genresRepository;

  /**
   * ApplicationContextProvider with 0. The same class with 1 builds appComponentProvider.
   */
  public final Provider<GenreAdapter> genreAdapter;

  /**
   * Built from mediaLibrary and genreAdapter, so both must be assigned first.
   */
  public final Provider<GenreHelper> genreHelper;

  /**
   * Built by PremiumFlagProvider from the Application.
   */
  public final Provider<Boolean> tvMode;

  public final Provider<Navigator> navigator;

  public final Provider<String> appId;

  public final Provider<String> appKey;

  public final Provider<String> firebaseProject;

  public final Provider<String> bucket;

  public final Provider<String> analyticsKey;

  public final Provider<LicenseHolder> licenseHolder;

  /**
   * Wires the graph in dependency order. A provider that takes another field must come after that
   * field's assignment, because Java passes the field's current value at the call, and an
   * unassigned final field reads as null there. DoubleCheck only wraps each provider; the wrapped
   * get() runs on the first call to the wrapper's get().
   */
  public AppComponent(AppModule appModuleParam,Application applicationParam) {
    // InstanceFactory hands back the given Application on every get(), so it needs no DoubleCheck.
    this.application = InstanceFactory.create(applicationParam);
    // Argument 1 here. castAdapter uses the same class with 0 and gets a different type, so keep
    // each number with its field.
    this.sharedPreferences = DoubleCheck.provider(new PreferencesProvider(appModuleParam, this.application, 1));
    this.sharedPreferencesEditor = DoubleCheck.provider(new PreferenceEditorProvider(appModuleParam, this.application));
    // The injectors get a half-built component: every field assigned after this line is still null
    // now. They can only work if they read the component's providers when they inject, not in
    // their own constructors.
    this.notificationHandlerServiceInjector = new NotificationHandlerServiceFactoryProvider(this);
    this.configurationFirstLaunchInjector = new app.di.SessionProvider(this);
    this.userDevicesManagementInjector = new UserDevicesFactoryProvider(this);
    this.phoneAuthActivityInjector = new DatabaseModuleSwitchingProvider(this, 0);
    this.userProfilesInjector = new SecondaryHandlerProvider(this);
    this.baseActivityInjector = new PrimaryHandlerProvider(this);
    this.accountFragmentInjector = new EmptyHolderProvider(this);
    this.paymentInjector = new app.di.RepositoryProvider(this);
    this.paymentPaypalInjector = new ClientProvider(this);
    this.paymentStripeInjector = new ObserverProvider(this);
    this.notificationManagerInjector = new NotificationManagerProvider(this);
    this.paymentDetailsInjector = new PaymentDetailsProvider(this);
    this.registrationSucessInjector = new RegistrationSucessFactoryProvider(this);
    this.editProfileActivityInjector = new EditProfileFactoryProvider(this);
    this.movieDetailsActivityInjector = new MovieDetailsFactoryProvider(this);
    this.serieDetailsActivityInjector = new SerieDetailsFactoryProvider(this);
    this.loginActivityInjector = new LoginFactoryProvider(this);
    this.registerActivityInjector = new RegisterFactoryProvider(this);
    this.trailerPreviewActivityInjector = new TrailerPreviewFactoryProvider(this);
    this.upcomingTitlesActivityInjector = new UpcomingTitlesProvider(this);
    this.animeDetailsActivityInjector = new AnimeDetailsProvider(this);
    this.splashActivityInjector = new SplashProvider(this, 1);
    this.embedActivityInjector = new EmbedActivityProvider(this);
    this.easyPlexMainPlayerInjector = new EasyPlexMainPlayerProvider(this);
    this.passwordForgetInjector = new PasswordForgetFactoryProvider(this);
    this.castDetailsActivityInjector = new CastDetailsProvider(this);
    this.streamingDetailsActivityInjector = new StreamingDetailsProvider(this);
    this.episodeDetailsActivityInjector = new EpisodeDetailsActivityProvider(this);
    this.assinaturaActivityInjector = new AssinaturaActivityProvider(this);
    this.streamsInjector = new ConnectionProvider(this);
    this.browseFragmentInjector = new FetchServiceProvider(this);
    this.adListenerInjector = new ChannelProvider(this);
    this.playerActionsInjector = new ManagerProvider(this);
    this.accountActivityInjector = new AccountActivityFactoryProvider(this);
    this.accountPresenterInjector = new SecondaryProvider(this);
    this.homeFragmentInjector = new AdapterProvider(this);
    this.upcomingFragmentInjector = new PlayerProvider(this);
    this.discoverFragmentInjector = new ListProvider(this);
    this.genresGridFragmentInjector = new GenresGridFragmentFactoryProvider(this);
    this.genresListFragmentInjector = new GenresListFragmentFactoryProvider(this);
    this.genresSortFragmentInjector = new GenresSortFragmentFactoryProvider(this);
    this.genresHostFragmentInjector = new BrowseFragmentFactoryProvider(this);
    this.actionHandlerInjector = new ListScreenProvider(this);
    this.genresFragmentInjector = new ScopedInjectorFactoryProvider(this);
    this.streamingFragmentInjector = new StreamingFragmentFactoryProvider(this);
    this.settingsActivityInjector = new SettingsActivityProvider(this);
    this.playerActivityInjector = new PlayerActivityFactoryProvider(this);
    this.navHandlerInjector = new HelperModuleSwitchingProvider(this, 0);
    this.dialogHandlerInjector = new LocalModuleSwitchingProvider(this, 0);
    this.networksCompactFragmentInjector = new NetworksCompactFragmentProvider(this);
    this.networksFragmentInjector = new NetworksFragmentProvider(this);
    this.sheetHandlerInjector = new DetailFactoryProvider(this);
    // From here on each binding is wrapped in DoubleCheck. ApplicationContextProvider with 1
    // builds the app.managers.AppComponent, and with 0 at genreAdapter it builds a GenreAdapter.
    this.appComponentProvider = DoubleCheck.provider(new ApplicationContextProvider(appModuleParam, this.application, 1));
    this.apiKey = DoubleCheck.provider(new StringKeyProvider(appModuleParam, this.application,0));
    this.remoteConfig = DoubleCheck.provider(new RemoteConfigProvider(appModuleParam));
    this.castHelper = DoubleCheck.provider(new ApplicationInfoProvider(appModuleParam, this.application));
    this.database = DoubleCheck.provider(new EasyPlexDatabaseProvider(appModuleParam, this.application));
    // The DAO providers take the database provider itself, which is why database is assigned on
    // the line above.
    this.mediaDao = DoubleCheck.provider(new DatabaseEntityProvider(appModuleParam, database));
    this.seriesDao = DoubleCheck.provider(new SeriesDaoProvider(appModuleParam, database));
    this.commentApi = DoubleCheck.provider(new CommentApiProvider(appModuleParam));
    this.episodeDao = DoubleCheck.provider(new EpisodeDaoProvider(appModuleParam, database));
    this.contentDao = DoubleCheck.provider(new ContentDaoProvider(appModuleParam, database));
    this.historyDao = DoubleCheck.provider(new HistoryDaoProvider(appModuleParam, database));
    this.databaseDao = DoubleCheck.provider(new DatabaseDaoProvider(appModuleParam, database));
    this.sessionDao = DoubleCheck.provider(new SessionDaoProvider(appModuleParam, database,0));
    this.retrofitAuth = DoubleCheck.provider(new RetrofitAuthProvider(appModuleParam));
    this.cacheDao = DoubleCheck.provider(new CacheDaoProvider(appModuleParam, database));
    this.contentRepository = DoubleCheck.provider(new ContentRepositoryProvider(appModuleParam, database));
    this.searchApi = DoubleCheck.provider(new SearchApiProvider(appModuleParam));
    this.remoteApi = DoubleCheck.provider(new RemoteApiProvider(appModuleParam));
    // PrefsEditorProvider with the Application and 1. deviceManager uses the same class with
    // mediaLibrary and 0.
    this.registerViewModel = DoubleCheck.provider(new PrefsEditorProvider(appModuleParam, this.application, 1));
    this.profileStore = DoubleCheck.provider(new PreferencesStoreProvider(appModuleParam, this.application));
    this.tmdbApi = DoubleCheck.provider(new TmdbProvider(appModuleParam, 1));
    this.baseUrl = DoubleCheck.provider(new CuepointProvider(appModuleParam, this.application));
    this.cdnUrl = DoubleCheck.provider(new CuepointUrlProvider(appModuleParam, this.application));
    this.authApi = DoubleCheck.provider(new ApiServiceProvider(appModuleParam));
    this.signatureApi = DoubleCheck.provider(new SignatureApiProvider(appModuleParam,0));
    this.networkMonitor = DoubleCheck.provider(new ConnectivityProvider(appModuleParam,0));
    // Depends on registerViewModel from above rather than the Application. apiKey uses the same
    // class with the Application and 0.
    this.retrofitApi = DoubleCheck.provider(new StringKeyProvider(appModuleParam, this.registerViewModel, 1));

    // Takes 27 providers in a fixed order. commentApi, retrofitAuth and sharedPreferences each
    // appear twice and, being scoped, give one object in both slots. All 27 fields are assigned
    // above; moving this line higher would pass nulls.
    MediaLibraryFactory mediaLibraryFactory = new MediaLibraryFactory(mediaDao,seriesDao,commentApi,commentApi,episodeDao,contentDao,historyDao,databaseDao,sessionDao,retrofitAuth,cacheDao,sharedPreferences,contentRepository,searchApi,remoteApi,appComponentProvider,registerViewModel,profileStore,tmdbApi,retrofitAuth,baseUrl,cdnUrl,authApi,signatureApi,networkMonitor,retrofitApi,sharedPreferences);

    // Wraps the factory so only one MediaLibrary is made per component. The factory's get() runs
    // on the first call.
    this.mediaLibrary = DoubleCheck.provider(mediaLibraryFactory);
    this.listeners = DoubleCheck.provider(new ListenersProvider(appModuleParam,1));
    this.actionListener = DoubleCheck.provider(new ActionListenerProvider(appModuleParam, this.application));
    this.settingsState = DoubleCheck.provider(new MapperProvider(appModuleParam));
    // Same class as registerViewModel but with mediaLibrary and 0, so it must follow mediaLibrary.
    this.deviceManager = DoubleCheck.provider(new PrefsEditorProvider(appModuleParam,  mediaLibrary,0));
    // Receives its providers in the same order that provideMediaListViewModel reads them:
    // commentApi, registerViewModel, commentApi, mediaLibrary, retrofitApi, registerViewModel,
    // mediaLibrary.
    this.mediaListViewModelFactory = new MediaListViewModelFactory(commentApi,registerViewModel,commentApi,mediaLibrary,retrofitApi,registerViewModel,mediaLibrary);
    // Takes mediaListViewModelFactory as a provider, so that factory has to be created on the line
    // before.
    this.userViewModelFactory = new UserViewModel_Factory(mediaListViewModelFactory,mediaLibrary,appComponentProvider);
    this.premiumFlag = DoubleCheck.provider(new FlagProvider(appModuleParam,0));

    // Reads premiumFlag, which is assigned just above.
    this.homeViewModelFactory = new HomeViewModel_Factory(mediaLibrary,appComponentProvider,premiumFlag);
    this.upcomingViewModelFactory = new UpcomingViewModel_Factory(mediaLibrary,appComponentProvider);
    this.movieDetailViewModelFactory = new MovieDetailViewModel_Factory(mediaLibrary,appComponentProvider,mediaListViewModelFactory);
    this.serieDetailViewModelFactory = new SerieDetailViewModel_Factory(mediaLibrary,appComponentProvider);
    this.searchViewModelFactory = new SearchViewModel_Factory(mediaLibrary);
    this.loginViewModelFactory = new LoginViewModel_Factory(mediaListViewModelFactory);
    this.registerViewModelFactory = new RegisterViewModel_Factory(mediaListViewModelFactory);
    this.genresViewModelFactory = new GenresViewModel_Factory(mediaLibrary,commentApi,appComponentProvider);
    // userProfile and apiService are assigned before SettingsDependencies because it takes both.
    this.userProfile = DoubleCheck.provider(new UserProfileProvider(appModuleParam, this.application, 1));
    this.apiService = DoubleCheck.provider(new ObservableProvider(appModuleParam,1));
    // Argument order matches provideSettingsRepository's reads: commentApi twice, then
    // appComponentProvider, userProfile, apiService and searchApi.
    SettingsDependencies settingsDependencies = new SettingsDependencies(commentApi,commentApi,
            appComponentProvider,
            userProfile,
            apiService,
      searchApi);
    
    this.settingsViewModelFactory = new SettingsViewModel_Factory(settingsDependencies,mediaLibrary,appComponentProvider);
    // Ten slots with repeats. actionListener, profileStore, sharedPreferences and
    // appComponentProvider each fill two slots, and being scoped, both slots see one object.
    // mediaLibrary and registerViewModel fill one slot each.
    this.moviesListViewModelFactory = new MoviesListViewModel_Factory(mediaLibrary, actionListener,profileStore,sharedPreferences,appComponentProvider,actionListener,appComponentProvider,sharedPreferences,registerViewModel,profileStore);
    // Must come before animeViewModelFactory and playerViewModelFactory, which both take it.
    this.mediaSearcher = DoubleCheck.provider(new MediaSearcherFactory(commentApi,mediaDao,
            sessionDao,
            searchApi,
            appComponentProvider, registerViewModel));
    this.animeViewModelFactory = new AnimeViewModel_Factory(mediaLibrary,appComponentProvider,mediaSearcher);
    this.streamingDetailViewModelFactory = new StreamingDetailViewModel_Factory(mediaLibrary,appComponentProvider);
    this.streamingGenresViewModelFactory = new StreamingGenresViewModel_Factory(mediaLibrary);
    this.playerViewModelFactory = new PlayerViewModel_Factory(mediaLibrary,mediaSearcher);
    this.castersViewModelFactory = new CastersViewModel_Factory(mediaLibrary);
    this.networksViewModelFactory = new NetworksViewModel_Factory(mediaLibrary);
    // View model factories keyed by view model class
    MapProviderFactory.Builder viewModelFactoryBuilder =
            MapProviderFactory.builder(17)
                .put(UserViewModel.class, userViewModelFactory)
                .put(HomeViewModel.class, homeViewModelFactory)
                .put(UpcomingViewModel.class, upcomingViewModelFactory)
                .put(MovieDetailViewModel.class, movieDetailViewModelFactory)
                .put(SerieDetailViewModel.class, serieDetailViewModelFactory)
                .put(SearchViewModel.class, searchViewModelFactory)
                .put(LoginViewModel.class, loginViewModelFactory)
                .put(RegisterViewModel.class, registerViewModelFactory)
                .put(GenresViewModel.class, genresViewModelFactory)
                .put(SettingsViewModel.class, settingsViewModelFactory)
                .put(MoviesListViewModel.class, moviesListViewModelFactory)
                .put(AnimeViewModel.class, animeViewModelFactory)
                .put(StreamingDetailViewModel.class, streamingDetailViewModelFactory)
                .put(StreamingGenresViewModel.class, streamingGenresViewModelFactory)
                .put(PlayerViewModel.class, playerViewModelFactory)
                .put(CastersViewModel.class, castersViewModelFactory)
                .put(NetworksViewModel.class, networksViewModelFactory);
                 // The local name shadows the field, which is why the next line writes
                 // this.viewModelFactories.
                 MapProviderFactory viewModelFactories = viewModelFactoryBuilder.build();
    // ValueProvider with the map and 1. With appModuleParam and 0 it builds packageName instead.
    this.viewModelFactories= DoubleCheck.provider(new ValueProvider(viewModelFactories,1));
    this.userSession = DoubleCheck.provider(new UserSessionProvider(appModuleParam,2));
    this.networkChangeReceiver = DoubleCheck.provider(new ReceiverProvider(appModuleParam,0));
    this.applicationInfo = DoubleCheck.provider(new AppInfoProvider(appModuleParam, this.application));
    this.rootAppInfo = DoubleCheck.provider(new RootAppInfoProvider(appModuleParam, this.application));
    this.debugFlag = DoubleCheck.provider(new DebugProvider(appModuleParam,2));
    this.vpnFlag = DoubleCheck.provider(new VpnFlagProvider(appModuleParam, this.application));
    this.subscription = DoubleCheck.provider(new PreferenceStoreProvider(appModuleParam, this.application));
    this.castAdapter = DoubleCheck.provider(new PreferencesProvider(appModuleParam, this.application, 0));
    this.premiumEnabled = DoubleCheck.provider(new SubscriptionCheckProvider(appModuleParam, this.application));
    this.cuepointUrl = DoubleCheck.provider(new SettingsProvider(appModuleParam));
    // Plain SessionProvider here is the imported app.provider class.
    this.signatureKey = DoubleCheck.provider(new SessionProvider(appModuleParam));
    this.packageName = DoubleCheck.provider(new ValueProvider(appModuleParam,0));
    this.signature = DoubleCheck.provider(new ClientKeyProvider(appModuleParam));
    this.observableState = DoubleCheck.provider(new ObservableProvider(appModuleParam,0));
    this.playbackState = DoubleCheck.provider(new NetworkMonitorProvider(appModuleParam, this.application));
    this.analyticsTracker = DoubleCheck.provider(new SettingProvider(appModuleParam,0));
    this.clientKey = DoubleCheck.provider(new PackageNameStringProvider(appModuleParam, this.application));
    this.userRepository = DoubleCheck.provider(new UserRepositoryProvider(appModuleParam, this.application));
    this.serverKey = DoubleCheck.provider(new PackageNameProvider(appModuleParam, this.application));
    this.keyStore = DoubleCheck.provider(new SettingProvider(appModuleParam,1));
    // Built from keyStore, which is assigned just above.
    this.cipher = DoubleCheck.provider(new ConfigRepositoryProvider(appModuleParam,  keyStore));
    this.flagStore = DoubleCheck.provider(new FlagStoreProvider(appModuleParam));
    // playbackListener and skipTimeTracker are both built from cipher, so they follow it.
    this.playbackListener = DoubleCheck.provider(new PlaybackListenerProvider(appModuleParam,  cipher,0));
    this.skipTimeTracker = DoubleCheck.provider(new ServiceProvider(appModuleParam,  cipher));
    this.deviceInfo = DoubleCheck.provider(new DeviceInfoProvider(appModuleParam,0));
    this.deviceProvider = DoubleCheck.provider(new AnalyticsProvider(appModuleParam));
    this.analyticsSource = DoubleCheck.provider(new AnalyticsSourceProvider(appModuleParam,0));
    this.flagSource = DoubleCheck.provider(new FlagSourceProvider(appModuleParam));
    this.connectivity = DoubleCheck.provider(new DeviceProvider(appModuleParam));
    this.networkState = DoubleCheck.provider(new NetworkStateProvider(appModuleParam));
    this.playerConfig = DoubleCheck.provider(new PlayerConfigProvider(appModuleParam));
    this.downloadManager = DoubleCheck.provider(new ProfileRepositoryProvider(appModuleParam, this.application));
    // Plain RepositoryProvider here is the imported app.provider class, not the app.di one used
    // for paymentInjector.
    this.genresRepository = DoubleCheck.provider(new RepositoryProvider(appModuleParam, this.application));
    this.genreAdapter = DoubleCheck.provider(new ApplicationContextProvider(appModuleParam, this.application, 0));
    // Needs mediaLibrary and genreAdapter, both assigned above.
    this.genreHelper = DoubleCheck.provider(new ViewModelProvider2(appModuleParam,mediaLibrary,genreAdapter));
    this.tvMode = DoubleCheck.provider(new PremiumFlagProvider(appModuleParam, this.application));
    this.navigator = DoubleCheck.provider(new AuthProvider(appModuleParam));
    this.appId = DoubleCheck.provider(new FlagProvider(appModuleParam,1));
    this.appKey = DoubleCheck.provider(new CipherProvider(appModuleParam));
    this.firebaseProject = DoubleCheck.provider(new KeyProvider(appModuleParam));
    this.bucket = DoubleCheck.provider(new ServerKeyProvider(appModuleParam));
    this.analyticsKey = DoubleCheck.provider(new SignatureProvider(appModuleParam, this.application));
    // One licence state for the app: the home screen's licence check writes it, its views read it.
    this.licenseHolder = DoubleCheck.provider((Provider<LicenseHolder>) LicenseHolder::new);
  }


  /**
   * Builds a fresh MediaListViewModel on each call, while every dependency comes from the
   * component's scoped providers. firstApi and secondApi are the same CommentApi object, since
   * commentApi is scoped. mediaSearcher later gets the same MediaLibrary the constructor received.
   */
  public static MediaListViewModel provideMediaListViewModel(AppComponent component) {
    CommentApi firstApi = component.commentApi.get();
    component.registerViewModel.get();
    CommentApi secondApi = component.commentApi.get();
    MediaLibrary library = component.mediaLibrary.get();
    MediaListViewModel viewModel = new MediaListViewModel(firstApi, secondApi, library);
    // repository and api end up holding the same retrofitApi object.
    viewModel.repository = component.retrofitApi.get();
    viewModel.api = viewModel.repository;
    component.registerViewModel.get();
    viewModel.mediaSearcher = component.mediaLibrary.get();
    return viewModel;
  }

  /**
   * Makes a new SettingsRepository on each call and fills it through its fields rather than a
   * constructor. commentApi is assigned twice from one scoped provider, so the second assignment
   * stores the same object.
   */
  public static SettingsRepository provideSettingsRepository(AppComponent component) {
    CommentApi api = component.commentApi.get();
    SettingsRepository repository = new SettingsRepository();
    repository.commentApi = api;
    repository.commentApi = component.commentApi.get();
    // appContext receives the app.managers.AppComponent from appComponentProvider.
    repository.appContext = component.appComponentProvider.get();
    component.userProfile.get();
    repository.apiService = component.apiService.get();
    repository.searchApi = component.searchApi.get();
    return repository;
  }


  /**
   * Builds a new map of the 52 injector fields on every call and returns a
   * DispatchingAndroidInjector over it. An object is injected by the entry for its class, and a
   * class with no entry has no injector here.
   */
  public final DispatchingAndroidInjector<Object> androidInjector() {
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put(NotificationHandlerService.class, notificationHandlerServiceInjector);
    builder.put(ConfiigurationFirstLaunch.class, configurationFirstLaunchInjector);
    builder.put(UserDevicesManagement.class, userDevicesManagementInjector);
    builder.put(PhoneAuthActivity.class, phoneAuthActivityInjector);
    builder.put(UserProfiles.class, userProfilesInjector);
    builder.put(BaseActivity.class, baseActivityInjector);
    builder.put(AccountFragment.class, accountFragmentInjector);
    builder.put(Payment.class, paymentInjector);
    builder.put(PaymentPaypal.class, paymentPaypalInjector);
    builder.put(PaymentStripe.class, paymentStripeInjector);
    builder.put(NotificationManager.class, notificationManagerInjector);
    builder.put(PaymentDetails.class, paymentDetailsInjector);
    builder.put(RegistrationSucess.class, registrationSucessInjector);
    builder.put(EditProfileActivity.class, editProfileActivityInjector);
    builder.put(MovieDetailsActivity.class, movieDetailsActivityInjector);
    builder.put(SerieDetailsActivity.class, serieDetailsActivityInjector);
    builder.put(LoginActivity.class, loginActivityInjector);
    builder.put(RegisterActivity.class, registerActivityInjector);
    builder.put(TrailerPreviewActivity.class, trailerPreviewActivityInjector);
    builder.put(UpcomingTitlesActivity.class, upcomingTitlesActivityInjector);
    builder.put(AnimeDetailsActivity.class, animeDetailsActivityInjector);
    builder.put(SplashActivity.class, splashActivityInjector);
    builder.put(EmbedActivity.class, embedActivityInjector);
    builder.put(EasyPlexMainPlayer.class, easyPlexMainPlayerInjector);
    builder.put(PasswordForget.class, passwordForgetInjector);
    builder.put(CastDetailsActivity.class, castDetailsActivityInjector);
    builder.put(StreamingetailsActivity.class, streamingDetailsActivityInjector);
    builder.put(EpisodeDetailsActivity.class, episodeDetailsActivityInjector);
    builder.put(AssinaturaActivity.class, assinaturaActivityInjector);
    builder.put(StreamingDetailFragment.class, streamsInjector);
    builder.put(BrowseFragment.class, browseFragmentInjector);
    builder.put(AdListenerScreen.class, adListenerInjector);
    builder.put(PlayerActionsFragment.class, playerActionsInjector);
    builder.put(AccountActivity.class, accountActivityInjector);
    builder.put(AccountPresenter.class, accountPresenterInjector);
    builder.put(HomeFragment.class, homeFragmentInjector);
    builder.put(UpcomingFragment.class, upcomingFragmentInjector);
    builder.put(DiscoverFragment.class, discoverFragmentInjector);
    builder.put(GenresGridFragment.class, genresGridFragmentInjector);
    builder.put(GenresListFragment.class, genresListFragmentInjector);
    builder.put(GenresSortFragment.class, genresSortFragmentInjector);
    builder.put(LanguagesFragment.class, genresHostFragmentInjector);
    builder.put(MoviesListFragment.class, actionHandlerInjector);
    builder.put(GenresFragment.class, genresFragmentInjector);
    builder.put(StreamingFragment.class, streamingFragmentInjector);
    builder.put(SettingsActivity.class, settingsActivityInjector);
    builder.put(PlayerActivity.class, playerActivityInjector);
    builder.put(LinkHandler.class, navHandlerInjector);
    builder.put(FavouriteMoviesFragment.class, dialogHandlerInjector);
    builder.put(NetworksCompactFragment.class, networksCompactFragmentInjector);
    builder.put(NetworksFragment.class, networksFragmentInjector);
    builder.put(DetailHandler.class, sheetHandlerInjector);
    // buildOrThrow throws on a second put with the same class key, so each class may appear only
    // once.
    ImmutableMap injectorFactories = builder.buildOrThrow();
    // The string-keyed map is empty, so every injector here is found by its class key alone.
    ImmutableMap resourceInjectors = ImmutableMap.of();
    // Pairs the two maps into the dispatcher that callers use to inject the registered classes.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, resourceInjectors);
  }

}
