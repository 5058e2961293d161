/*
 * Checks that the given object is a non-null FavouriteMoviesFragment and hands back a
 * CatalogScreenMembersInjector that shares this factory's AppComponent; the checked instance is
 * not stored.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.ui.handlers.FavouriteMoviesFragment;

import dagger.android.AndroidInjector;

/** Holds {@code CatalogScreen} Factory instance */
public final class CatalogScreenSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CatalogScreenSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((FavouriteMoviesFragment) instance));
    // Each call builds a fresh injector.
    return new CatalogScreenMembersInjector(component);
  }
}
