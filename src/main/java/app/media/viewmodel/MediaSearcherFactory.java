package app.media.viewmodel;

import app.core.AppComponent;
import app.core.RegisterViewModel2;
import app.data.MediaDao;
import app.data.MediaFilterDao;
import app.network.CommentApi;

/**
 * Builds a MediaSearcher, then sets localCache and session on it after construction.
 */
public final class MediaSearcherFactory implements kp.d_2 {
  public final ir.a_2<CommentApi> repositoryProvider;

  public final ir.a_2<MediaDao> localeProviderProvider;

  public final ir.a_2<MediaFilterDao> connectivityProvider;

  public final ir.a_2<CommentApi> localCacheProvider;

  public final ir.a_2<AppComponent> sessionProvider;

  public final ir.a_2<RegisterViewModel2> registerViewModelProvider;

  public MediaSearcherFactory(
      ir.a_2<CommentApi> repositoryProvider,
      ir.a_2<MediaDao> localeProviderProvider,
      ir.a_2<MediaFilterDao> connectivityProvider,
      ir.a_2<CommentApi> localCacheProvider, ir.a_2<AppComponent> sessionProvider,
      ir.a_2<RegisterViewModel2> registerViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.connectivityProvider = connectivityProvider;
    this.localCacheProvider = localCacheProvider;
    this.sessionProvider = sessionProvider;
    this.registerViewModelProvider = registerViewModelProvider;
  }

  @Override
  public Object get() {
    // Construction comes first because localCache and session are plain fields set on the new
    // instance.
    MediaSearcher instance = new MediaSearcher(repositoryProvider.get(), localeProviderProvider.get(), connectivityProvider.get());
    instance.localCache = localCacheProvider.get();
    // searchMedia depends on session, so this must stay set before the instance is returned.
    instance.session = sessionProvider.get();
    // This provider is called but its value is not kept; reordering it changes only when the
    // provider runs, not the result.
    registerViewModelProvider.get();
    return instance;
  }
}
