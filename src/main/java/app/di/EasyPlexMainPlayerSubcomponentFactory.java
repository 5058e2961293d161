/*
 * Checks that an object is a non-null EasyPlexMainPlayer and returns an
 * EasyPlexMainPlayerMembersInjector that shares this factory's AppComponent;
 * EasyPlexMainPlayerProvider builds this factory.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;

/** Holds {@code EasyPlexMainPlayer} Factory instance */
public final class EasyPlexMainPlayerSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EasyPlexMainPlayerSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((EasyPlexMainPlayer) instance));
    // The instance is not passed along, so inject must be called with it afterwards.
    return new EasyPlexMainPlayerMembersInjector(component);
  }
}
