/*
 * Injects a NetworksCompactFragment with a view-model factory from the AppComponent and a new
 * GenresGridAdapter, the same pair GenresSortFragmentMembersInjector uses.
 */
package app.di;

import app.ui.browse.NetworksCompactFragment;

/** Holds `NetworksCompactFragment` injector instance */
public final class NetworksCompactFragmentMembersInjector
    implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public NetworksCompactFragmentMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    NetworksCompactFragment injected = (NetworksCompactFragment) instance;

    injected.factory = component.viewModelFactories.get();
    // The adapter is created per injection, not drawn from the component.
    injected.setAdapter(new app.ui.browse.GenresGridAdapter());
  }
}
