/*
 * Checks that an object is a non-null GenresSortFragment and returns a
 * GenresSortFragmentMembersInjector that shares this factory's AppComponent; the fragment is not
 * kept.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.ui.browse.GenresSortFragment;

import dagger.android.AndroidInjector;

/** Holds {@code GenresSortFragment} Factory instance */
public final class GenresSortFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public GenresSortFragmentSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((GenresSortFragment) instance));
    // Each call makes a fresh injector that holds only the component.
    return new GenresSortFragmentMembersInjector(component);
  }
}
