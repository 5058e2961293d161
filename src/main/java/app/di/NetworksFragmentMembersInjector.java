/*
 * Injects a NetworksFragment with three dependencies from the AppComponent: a view-model factory,
 * a section adapter from genreAdapter, and mediaLibrary as helper.
 */
package app.di;

import app.ui.browse.NetworksFragment;

/** Holds `NetworksFragment` injector instance */
public final class NetworksFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public NetworksFragmentMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type fails this cast with ClassCastException.
    NetworksFragment injected = (NetworksFragment) instance;

    injected.factory = component.viewModelFactories.get();
    injected.sectionAdapter = component.genreAdapter.get();
    injected.helper = component.mediaLibrary.get();
  }
}
