/*
 * Checks that an object is a non-null SerieDetailsActivity and returns a
 * SerieDetailsActivityMembersInjector that shares this factory's AppComponent.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import dagger.android.AndroidInjector;

/** Holds {@code SerieDetailsActivity} Factory instance */
public final class SerieDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SerieDetailsActivitySubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((SerieDetailsActivity) instance));
    // Each call makes a fresh injector; the activity is not stored and must be passed to inject
    // afterwards.
    return new SerieDetailsActivityMembersInjector(component);
  }
}
