/*
 * Validates an AdListenerScreen and returns a members injector bound to the same AppComponent. The
 * instance is checked but not kept, so the caller must pass it again to inject.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import adlisteners.AdListenerScreen;

import dagger.android.AndroidInjector;

/** Holds {@code AdListenerScreen} Factory instance */
public final class AdListenerScreenSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public AdListenerScreenSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((AdListenerScreen) instance));
    return new AdListenerScreenMembersInjector(component);
  }
}
