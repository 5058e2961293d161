/*
 * Validates an EpisodeDetailsActivity and returns an ActionJob built from this factory's
 * AppComponent as the injector; EpisodeDetailsActivityProvider creates this factory.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import app.encoding.ActionJob;

import dagger.android.AndroidInjector;

/** Holds {@code EpisodeDetailsActivity} Factory instance */
public final class EpisodeDetailsActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EpisodeDetailsActivitySubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((EpisodeDetailsActivity) instance));
    // ActionJob is returned as the AndroidInjector, so it must implement that interface; the
    // activity itself is not passed in.
    return new ActionJob(component);
  }
}
