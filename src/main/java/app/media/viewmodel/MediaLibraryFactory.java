/*
 * Turns the graph's providers into a new MediaLibrary on each get(). It builds the object through
 * its constructor from the DAOs, two CommentApi clients, the auth client, the first preferences
 * and a fresh dialog listener, then assigns the remaining public fields one by one. Several fields
 * end up holding the same object: the AppComponent serves as both session and settings manager,
 * and one CommentApi instance fills three fields. The licence client comes from a provider this
 * factory makes itself.
 */
package app.media.viewmodel;

import android.content.SharedPreferences;

import app.dao.CacheDao;
import app.dao.ContentDao;
import app.dao.ContentRepository;
import app.dao.DatabaseDao;
import app.dao.EpisodeDao;
import app.dao.HistoryDao;
import app.dao.MediaDao;
import app.dao.SeriesDao;
import app.dao.SessionDao;
import storage.NetworkMonitor;
import app.data.CloseDialogListener;
import app.managers.AppComponent;
import app.managers.ProfileStore;
import app.managers.RegisterViewModel2;
import app.network.CommentApi;
import app.network.LicenseApi;
import app.provider.LicenseApiProvider;
import app.ui2.AppConstants;
import app.remote.RetrofitAuth;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the graph's MediaLibrary: the constructor's DAOs and clients first, then the fields the
 * graph sets after construction (session, token store, API clients, preferences). The providers
 * come in the order the graph passes them; nothing is fetched until get() runs.
 */
public final class MediaLibraryFactory implements Factory<MediaLibrary> {
  /**
   * Providers are kept unresolved. Eight share the CommentApi type, two RetrofitAuth, two
   * SharedPreferences and two String, so the graph tells these apart only by position, and
   * changing the parameter order swaps clients without a compile error.
   */
  public final Provider<MediaDao> mediaDaoProvider;
  public final Provider<SeriesDao> seriesDaoProvider;
  public final Provider<CommentApi> trendingRepositoryProvider;
  public final Provider<CommentApi> popularRepositoryProvider;
  public final Provider<EpisodeDao> episodeDaoProvider;
  public final Provider<ContentDao> contentDaoProvider;
  public final Provider<HistoryDao> historyDaoProvider;
  public final Provider<DatabaseDao> databaseDaoProvider;
  public final Provider<SessionDao> sessionDaoProvider;
  public final Provider<RetrofitAuth> retrofitAuthProvider;
  public final Provider<CacheDao> cacheDaoProvider;
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  public final Provider<ContentRepository> contentRepositoryProvider;
  public final Provider<CommentApi> searchApiProvider;
  public final Provider<CommentApi> remoteApiProvider;
  public final Provider<AppComponent> settingsProvider;
  public final Provider<RegisterViewModel2> registerViewModelProvider;
  public final Provider<ProfileStore> profileStoreProvider;
  public final Provider<CommentApi> tmdbApiProvider;
  public final Provider<RetrofitAuth> tmdbClientProvider;
  public final Provider<String> baseUrlProvider;
  public final Provider<String> cdnUrlProvider;
  public final Provider<CommentApi> authApiProvider;
  public final Provider<CommentApi> signatureApiProvider;
  public final Provider<NetworkMonitor> networkMonitorProvider;
  public final Provider<CommentApi> retrofitApiProvider;
  public final Provider<SharedPreferences> sharedPreferencesProvider2;
  /** The licence server the home screen asks; the graph passes no provider for it. */
  public final Provider<LicenseApi> licenseApiProvider = new LicenseApiProvider();

  public MediaLibraryFactory(Provider<MediaDao> mediaDaoProvider,
      Provider<SeriesDao> seriesDaoProvider,
      Provider<CommentApi> trendingRepositoryProvider,
      Provider<CommentApi> popularRepositoryProvider,
      Provider<EpisodeDao> episodeDaoProvider,
      Provider<ContentDao> contentDaoProvider,
      Provider<HistoryDao> historyDaoProvider,
      Provider<DatabaseDao> databaseDaoProvider,
      Provider<SessionDao> sessionDaoProvider,
      Provider<RetrofitAuth> retrofitAuthProvider,
      Provider<CacheDao> cacheDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CommentApi> searchApiProvider,
      Provider<CommentApi> remoteApiProvider,
      Provider<AppComponent> settingsProvider,
      Provider<RegisterViewModel2> registerViewModelProvider,
      Provider<ProfileStore> profileStoreProvider,
      Provider<CommentApi> tmdbApiProvider,
      Provider<RetrofitAuth> tmdbClientProvider,
      Provider<String> baseUrlProvider,
      Provider<String> cdnUrlProvider,
      Provider<CommentApi> authApiProvider,
      Provider<CommentApi> signatureApiProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CommentApi> retrofitApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.trendingRepositoryProvider = trendingRepositoryProvider;
    this.popularRepositoryProvider = popularRepositoryProvider;
    this.episodeDaoProvider = episodeDaoProvider;
    this.contentDaoProvider = contentDaoProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.databaseDaoProvider = databaseDaoProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.retrofitAuthProvider = retrofitAuthProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.searchApiProvider = searchApiProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.settingsProvider = settingsProvider;
    this.registerViewModelProvider = registerViewModelProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.tmdbApiProvider = tmdbApiProvider;
    this.tmdbClientProvider = tmdbClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.cdnUrlProvider = cdnUrlProvider;
    this.authApiProvider = authApiProvider;
    this.signatureApiProvider = signatureApiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.sharedPreferencesProvider2 = sharedPreferencesProvider2;
  }

  /**
   * Each call asks each provider it uses once, so whether two MediaLibrary objects share a DAO or
   * client depends on what the providers return, not on this factory.
   */
  @Override
  public MediaLibrary get() {
    // The series DAO serves both series parameters; the notifications store starts empty.
    SeriesDao seriesDao = seriesDaoProvider.get();
    // The constructor's argument order differs from the factory's: the database DAO comes second,
    // history comes before series and episode, and the series DAO is passed again after the
    // episode DAO; the trending and popular clients are both CommentApi, so swapping them would
    // still compile.
    MediaLibrary instance = new MediaLibrary(mediaDaoProvider.get(), databaseDaoProvider.get(),
        trendingRepositoryProvider.get(), popularRepositoryProvider.get(),
        historyDaoProvider.get(), seriesDao, episodeDaoProvider.get(), seriesDao,
        sessionDaoProvider.get(), retrofitAuthProvider.get(), cacheDaoProvider.get(),
        sharedPreferencesProvider.get(), new CloseDialogListener());
    instance.session = settingsProvider.get();
    // Copied from session rather than asked of the provider again, so both fields point to one
    // AppComponent even if the provider hands out new ones.
    instance.settingsManager = instance.session;
    instance.registerViewModel = registerViewModelProvider.get();
    instance.tmdbClient = tmdbClientProvider.get();
    instance.searchRepository = searchApiProvider.get();
    instance.remoteRepository = remoteApiProvider.get();
    // localRepository takes the instance from tmdbApiProvider and apiRepository the one from
    // authApiProvider; the field names do not match the provider names, so trace these lines to
    // see which client a field uses.
    instance.localRepository = tmdbApiProvider.get();
    instance.apiRepository = authApiProvider.get();
    // Must be set before the next two lines, which copy it; moving them above would copy whatever
    // value cacheRepository held earlier.
    instance.cacheRepository = retrofitApiProvider.get();
    // The user's own calls (favourite state, comments, ratings, resume) carry the login's token.
    instance.apiService = instance.cacheRepository;
    instance.commentApi = instance.cacheRepository;
    // The second preferences provider feeds this field while the first went to the constructor, so
    // the two can differ depending on what the graph binds.
    instance.sharedPreferences = sharedPreferencesProvider2.get();
    // The licence provider is made together with the factory, so every MediaLibrary from this
    // factory gets its licence client from that one provider object.
    instance.licenseApi = licenseApiProvider.get();
    // Read from a static constant in AppConstants rather than from a provider, so the graph has no
    // say in it.
    instance.purchaseCode = AppConstants.PURCHASE_CODE;
    return instance;
  }
}
