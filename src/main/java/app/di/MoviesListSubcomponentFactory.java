/*
 * Validates a MoviesListFragment and returns a MoviesListMembersInjector over the same
 * AppComponent; ListScreenProvider builds this factory from component.self.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.ui.handlers.MoviesListFragment;

import dagger.android.AndroidInjector;

/** Holds {@code MoviesListScreen} Factory instance */
public final class MoviesListSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MoviesListSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((MoviesListFragment) instance));
    // The fragment is not stored, so it must be passed again to inject.
    return new MoviesListMembersInjector(component);
  }
}
