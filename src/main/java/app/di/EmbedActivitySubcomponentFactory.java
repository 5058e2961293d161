/*
 * Checks that an object is a non-null EmbedActivity and returns an EmbedActivityMembersInjector
 * from the app.embed package, bound to this factory's AppComponent; EmbedActivityProvider creates
 * this factory.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.embed.EmbedActivityMembersInjector;

import com.norviro.norviro.ui.player.activities.EmbedActivity;

import dagger.android.AndroidInjector;

/** Holds {@code EmbedActivity} Factory instance */
public final class EmbedActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EmbedActivitySubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((EmbedActivity) instance));
    // The injector gets only the component, not the instance.
    return new EmbedActivityMembersInjector(component);
  }
}
