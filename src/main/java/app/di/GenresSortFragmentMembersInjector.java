/*
 * Injects a GenresSortFragment with a view-model factory from the AppComponent and an adapter
 * created on the spot.
 */
package app.di;

import app.ui.browse.GenresSortFragment;

/** Holds `GenresSortFragment` injector instance */
public final class GenresSortFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public GenresSortFragmentMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    GenresSortFragment injected = (GenresSortFragment) instance;

    injected.factory = component.viewModelFactories.get();
    // A new GenresGridAdapter is built on every inject call rather than taken from the component.
    injected.setAdapter(new app.ui.browse.GenresGridAdapter());
  }
}
