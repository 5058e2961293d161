/*
 * Dagger factory for MediaSearcher. get() builds it with the repository, media DAO and session DAO
 * providers, then assigns localCache and session through its fields. Each instance it returns
 * therefore already has the session that searchMedia reads its language from.
 */
package app.media.viewmodel;

import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.dao.MediaDao;
import app.dao.SessionDao;
import app.network.CommentApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaSearcherFactory implements Factory {
  public final Provider<CommentApi> repositoryProvider;

  public final Provider<MediaDao> localeProviderProvider;

  public final Provider<SessionDao> connectivityProvider;

  public final Provider<CommentApi> localCacheProvider;

  public final Provider<AppComponent> sessionProvider;

  public final Provider<RegisterViewModel2> registerViewModelProvider;

  public MediaSearcherFactory(
      Provider<CommentApi> repositoryProvider,
      Provider<MediaDao> localeProviderProvider,
      Provider<SessionDao> connectivityProvider,
      Provider<CommentApi> localCacheProvider, Provider<AppComponent> sessionProvider,
      Provider<RegisterViewModel2> registerViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.connectivityProvider = connectivityProvider;
    this.localCacheProvider = localCacheProvider;
    this.sessionProvider = sessionProvider;
    this.registerViewModelProvider = registerViewModelProvider;
  }

  @Override
  public Object get() {
    MediaSearcher instance = new MediaSearcher(repositoryProvider.get(), localeProviderProvider.get(), connectivityProvider.get());
    instance.localCache = localCacheProvider.get();
    // searchMedia depends on this assignment, so a MediaSearcher built another way needs session
    // set by hand.
    instance.session = sessionProvider.get();
    registerViewModelProvider.get();
    return instance;
  }
}
