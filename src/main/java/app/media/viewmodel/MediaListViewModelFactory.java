/*
 * Dagger factory that builds a MediaListViewModel from injected providers. get() calls the
 * constructor with the first repository, the local cache and the first media library. It then
 * overwrites the repository and the media library with values from the second set of providers, so
 * the constructor's arguments for those two fields are replaced before the instance is returned.
 */
package app.media.viewmodel;

import app.managers.RegisterViewModel2;
import app.network.CommentApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaListViewModelFactory implements Factory {
  public final Provider<CommentApi> repositoryProvider;

  public final Provider<RegisterViewModel2> registerViewModelProvider;

  public final Provider<CommentApi> localCacheProvider;

  public final Provider<MediaLibrary> mediaSearcherProvider;

  public final Provider<CommentApi> repositoryProvider2;

  public final Provider<RegisterViewModel2> registerViewModelProvider2;

  public final Provider<MediaLibrary> mediaSearcherProvider2;

  public MediaListViewModelFactory(
      Provider<CommentApi> repositoryProvider,
      Provider<RegisterViewModel2> registerViewModelProvider,
      Provider<CommentApi> localCacheProvider,
      Provider<MediaLibrary> mediaSearcherProvider, Provider<CommentApi> repositoryProvider2,
      Provider<RegisterViewModel2> registerViewModelProvider2,
      Provider<MediaLibrary> mediaSearcherProvider2) {
    this.repositoryProvider = repositoryProvider;
    this.registerViewModelProvider = registerViewModelProvider;
    this.localCacheProvider = localCacheProvider;
    this.mediaSearcherProvider = mediaSearcherProvider;
    this.repositoryProvider2 = repositoryProvider2;
    this.registerViewModelProvider2 = registerViewModelProvider2;
    this.mediaSearcherProvider2 = mediaSearcherProvider2;
  }

  @Override
  public Object get() {
    CommentApi repository = repositoryProvider.get();
    registerViewModelProvider.get();
    CommentApi localCache = localCacheProvider.get();
    MediaLibrary mediaSearcher = mediaSearcherProvider.get();
    MediaListViewModel instance = new MediaListViewModel(repository, localCache, mediaSearcher);
    instance.repository = repositoryProvider2.get();
    // The constructor aliased api to the first repository, so api is reset here to keep it the
    // same object as repository.
    instance.api = instance.repository;
    registerViewModelProvider2.get();
    // This replaces the media library passed to the constructor, so the last provider decides
    // which MediaLibrary the view model holds.
    instance.mediaSearcher = mediaSearcherProvider2.get();
    return instance;
  }
}
