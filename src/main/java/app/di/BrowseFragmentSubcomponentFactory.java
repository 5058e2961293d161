/*
 * Builds a members injector for the languages tab, tied to the app component it was given.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.ui.browse.LanguagesFragment;
import dagger.android.AndroidInjector;

/** Makes the injector of the browse screen's languages tab. */
public final class BrowseFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public BrowseFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // The cast throws ClassCastException for any other type, and checkNotNull throws
    // NullPointerException for null.
    checkNotNull(((LanguagesFragment) instance));
    return new LanguagesFragmentMembersInjector(component);
  }
}
