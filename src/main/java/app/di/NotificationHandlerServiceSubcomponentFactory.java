/*
 * Checks that an object is a non-null NotificationHandlerService and returns a
 * NotificationHandlerMembersInjector bound to this factory's AppComponent.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.norviro.norviro.ui.notifications.NotificationHandlerService;

import dagger.android.AndroidInjector;

/** Holds {@code NotificationHandlerService} Factory instance */
public final class NotificationHandlerServiceSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  public NotificationHandlerServiceSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((NotificationHandlerService) instance));
    // The service instance is not handed to the injector, so the caller passes it again to inject.
    return new NotificationHandlerMembersInjector(component);
  }
}
